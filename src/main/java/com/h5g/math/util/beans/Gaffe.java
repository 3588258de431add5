/*
 * Forced results for a request: base reel stops, stops for each bonus spin, and the jackpot draw's
 * outcome.
 */
package com.h5g.math.util.beans;

public class Gaffe
{
    private int[] baseStops;
    private int[][] bonusStops;
    private boolean jackpot;

    public int[] getBaseStops() {return this.baseStops;}
    public int[][] getBonusStops() {return this.bonusStops;}
    public boolean isJackpot() {return this.jackpot;}
}
