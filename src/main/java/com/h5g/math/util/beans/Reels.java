/*
 * Per-reel stop weights, one int per stop, used for weighted stop draws.
 */
package com.h5g.math.util.beans;

public class Reels
{
    private int[][] stopWeights;

    public int[][] getStopWeights() {return this.stopWeights;}
}
