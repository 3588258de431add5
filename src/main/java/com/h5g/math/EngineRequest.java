/*
 * Carries one spin request as parsed from JSON: the bet, plus a gaffe that forces stops and the
 * jackpot draw, a version to apply, and a jackpot pool.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.ProgressiveConfig;
import com.h5g.math.util.beans.dynamicgameplay.VersionConfig;

public class EngineRequest
{
    private long bet;
    private Gaffe gaffe;
    private VersionConfig versionConfig;
    private ProgressiveConfig progressiveConfig;

    public long getBet() {return this.bet;}
    public Gaffe getGaffe() {return this.gaffe;}
    public VersionConfig getVersionConfig() {return this.versionConfig;}
    public ProgressiveConfig getProgressiveConfig() {return this.progressiveConfig;}
}
