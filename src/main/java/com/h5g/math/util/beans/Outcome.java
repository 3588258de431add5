/*
 * One result of a spin: symbol name, run length in reels, ways, win amount and free spins awarded.
 * Only the win can change after construction, as Multiplier does.
 */
package com.h5g.math.util.beans;

public class Outcome
{
    private String symbol;
    private int reels;
    private int ways;
    private long win;
    private int spinsWon;

    public Outcome(String symbol, int reels, int ways, long win, int spinsWon)
    {
        this.symbol = symbol;
        this.reels = reels;
        this.ways = ways;
        this.win = win;
        this.spinsWon = spinsWon;
    }

    public String getSymbol() {return this.symbol;}
    public long getWin() {return this.win;}
    public int getSpinsWon() {return this.spinsWon;}

    public void setWin(long win) {this.win = win;}
}
