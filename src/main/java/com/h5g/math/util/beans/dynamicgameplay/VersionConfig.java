/*
 * Names the version a request asks for and applies it to a game. A name that matches none of the
 * three cases leaves the game unchanged.
 */
package com.h5g.math.util.beans.dynamicgameplay;

public class VersionConfig
{
    private String targetVersion;

    public static void switchToTargetVersion(DynamicGamePlay game, VersionConfig versionConfig)
    {
        switch(versionConfig.targetVersion)
        {
            case "TWO_HUNDRED_RTP" -> game.updateToTwoHundredRTP();
            case "GUARANTEED_BONUS_TRIGGER" -> game.updateToGuaranteedBonusTrigger();
            case "LOW_VOLATILITY" -> game.updateToLowVolatility();
        }
    }
}
