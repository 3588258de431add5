/*
 * Draws the social jackpot for one spin. It counts how often the given symbols appear in the
 * window. If a pool is set and at least one of them shows, the gaffe's flag decides the draw;
 * without a gaffe, a uniform draw in [0, odds) must fall below the bet. A win is both returned as
 * an outcome and written to the response.
 */
package com.h5g.math.util.beans;

import com.h5g.math.EngineResponse;
import com.h5g.math.util.logic.VisibleWindow;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SocialJackpot
{
    /**
     * Transient, so Gson never fills it and it must be set through setProgressiveConfig; while it
     * is null no jackpot is won.
     */
    private transient ProgressiveConfig progressiveConfig;

    // A spin showing one of the symbols wins the pool at bet / odds, or by the gaffe's flag
    public List<Outcome> generateOutcomeAndUpdateResponse(EngineResponse response, long bet, Gaffe gaffe, byte[][] visibleWindow, int[] symbols, Random rng)
    {
        List<Outcome> outcomes = new ArrayList<>();
        int shown = 0;
        for(int symbol : symbols)
        {
            shown += VisibleWindow.countSymbolAppearances(visibleWindow, symbol);
        }
        if(this.progressiveConfig != null && shown > 0
            && (gaffe != null ? gaffe.isJackpot() : rng.nextDouble() * this.progressiveConfig.getOdds() < bet))
        {
            outcomes.add(new Outcome("SOCIAL_JACKPOT", 0, 0, this.progressiveConfig.getAmount(), 0));
            response.setJackpotWon(this.progressiveConfig.getAmount());
        }
        return outcomes;
    }

    public void setProgressiveConfig(ProgressiveConfig progressiveConfig) {this.progressiveConfig = progressiveConfig;}
}
