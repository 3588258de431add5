/*
 * Builds a weight table that gives every stop of every strip weight 1, so a weighted draw picks
 * each stop equally; a 10-stop strip gets ten 1s.
 */
package com.h5g.math.util;

import java.util.Arrays;

public class ArrayHelper
{
    public static int[][] generateEqualReelsWeights(byte[][] reelStrips)
    {
        int[][] weights = new int[reelStrips.length][];
        for(int reel=0; reel<reelStrips.length; reel++)
        {
            weights[reel] = new int[reelStrips[reel].length];
            Arrays.fill(weights[reel], 1);
        }
        return weights;
    }
}
