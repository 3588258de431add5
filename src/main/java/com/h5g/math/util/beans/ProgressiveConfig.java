/*
 * Jackpot pool: the amount paid on a win, and the odds that the bet is drawn against.
 */
package com.h5g.math.util.beans;

public class ProgressiveConfig
{
    private long amount;
    private long odds;

    public long getAmount() {return this.amount;}
    public long getOdds() {return this.odds;}
}
