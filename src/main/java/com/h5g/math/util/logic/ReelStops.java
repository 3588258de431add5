/*
 * Chooses reel stops: weighted random draws, uniform draws over whole strips, or gaffe stops
 * wrapped onto each strip's length. A bonus spin past the end of the gaffe's list, or with no list
 * at all, falls back to uniform random stops.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.Gaffe;
import java.util.Arrays;
import java.util.Random;

public class ReelStops
{
    public static int[] randomWeightedStops(Random rng, int numberOfReels, int[][] weights)
    {
        int[] stops = new int[numberOfReels];
        for(int reel=0; reel<numberOfReels; reel++)
        {
            // Draws below the reel's total weight, then subtracts weights stop by stop until the
            // remainder fits. With weights {2,0,3} and pick 3: 3 >= 2 leaves 1 at stop 1; 1 >= 0
            // leaves 1 at stop 2; 1 < 3 stops there. A zero-weight stop is never chosen.
            int pick = rng.nextInt(Arrays.stream(weights[reel]).sum());
            while(pick >= weights[reel][stops[reel]])
            {
                pick -= weights[reel][stops[reel]++];
            }
        }
        return stops;
    }

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips)
    {
        // Weight 1 per stop makes every position of each strip equally likely.
        return randomWeightedStops(rng, numberOfReels, ArrayHelper.generateEqualReelsWeights(reelStrips));
    }

    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips)
    {
        return wrap(gaffe.getBaseStops(), reelStrips);
    }

    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] reelStrips, int spin, Random rng, int numberOfReels)
    {
        // Index spin counts bonus spins from 0, one list of stops per spin.
        if(gaffe.getBonusStops() == null || spin >= gaffe.getBonusStops().length)
        {
            return randomStops(rng, numberOfReels, reelStrips);
        }
        return wrap(gaffe.getBonusStops()[spin], reelStrips);
    }

    private static int[] wrap(int[] stops, byte[][] reelStrips)
    {
        int[] wrapped = new int[stops.length];
        for(int reel=0; reel<stops.length; reel++)
        {
            // floorMod keeps the stop in range: on a 10-stop strip, 19 becomes 9 and -1 becomes 9.
            wrapped[reel] = Math.floorMod(stops[reel], reelStrips[reel].length);
        }
        return wrapped;
    }
}
