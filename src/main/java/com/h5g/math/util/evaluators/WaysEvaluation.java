/*
 * Scores a window with ways pays. For a symbol, the run is the number of consecutive reels,
 * counted from one end, that show it. The ways are the product of its counts on those reels. Base
 * wins read runs from the left and also from the right, unless the left run covers every reel. The
 * bonus symbol is read from the left only and pays an entry award plus free spins per way.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.logic.VisibleWindow;
import java.util.ArrayList;
import java.util.List;

public class WaysEvaluation
{
    /**
     * Symbol indices come from pays, so symbols must be at least as long as pays; pays[s][n-1] is
     * the bet multiplier for a run of n reels.
     */
    public static List<Outcome> evaluateBidirectionally(byte[][] visibleWindow, long bet, int numberOfReels, String[] symbols, short[][] pays)
    {
        List<Outcome> outcomes = new ArrayList<>();
        for(int symbol=0; symbol<pays.length; symbol++)
        {
            int[] left = runAndWays(visibleWindow, symbol, 0, 1);
            addWin(outcomes, symbols[symbol], left, pays[symbol], bet);
            // A run across every reel reads the same from the right and is paid once
            if(left[0] < numberOfReels)
            {
                // With five reels, a left run of 2 and a right run of 1 both pay, while a run of 5
                // pays once.
                addWin(outcomes, symbols[symbol], runAndWays(visibleWindow, symbol, numberOfReels - 1, -1), pays[symbol], bet);
            }
        }
        return outcomes;
    }

    public static List<Outcome> evaluateBonusWithEntryAward(byte[][] visibleWindow, long bet, String[] symbols, int bonusSymbol, int entryAward, int[] spinsPerWay)
    {
        List<Outcome> outcomes = new ArrayList<>();
        int[] run = runAndWays(visibleWindow, bonusSymbol, 0, 1);
        // The entry award is paid only when the run also earns free spins.
        if(run[0] > 0 && spinsPerWay[run[0] - 1] > 0)
        {
            // With bet 10, entry award 2, a run of 3 and 2 ways, this pays 2*10*2 = 40 and awards
            // spinsPerWay[2]*2 spins.
            outcomes.add(new Outcome(symbols[bonusSymbol], run[0], run[1], entryAward * bet * run[1], spinsPerWay[run[0] - 1] * run[1]));
        }
        return outcomes;
    }

    private static int[] runAndWays(byte[][] visibleWindow, int symbol, int firstReel, int step)
    {
        int run = 0;
        int ways = 1;
        // The bounds check ends the walk at either edge, so step -1 walks down from the last reel
        // to reel 0.
        for(int reel=firstReel; reel>=0 && reel<visibleWindow.length; reel+=step)
        {
            // Wraps the single reel as a one-reel window so the shared counter can be reused.
            int count = VisibleWindow.countSymbolAppearances(new byte[][]{visibleWindow[reel]}, symbol);
            if(count == 0)
            {
                // A reel without the symbol ends the run, and reels beyond it are not checked.
                break;
            }
            run++;
            ways *= count;
        }
        // Returns {run, ways}; if the first reel has no match, this is {0, 1}.
        return new int[]{run, ways};
    }

    private static void addWin(List<Outcome> outcomes, String symbol, int[] run, short[] pays, long bet)
    {
        if(run[0] > 0 && pays[run[0] - 1] > 0)
        {
            // A pay of 5 for the run, 2 ways and bet 10 give 5*2*10 = 100.
            outcomes.add(new Outcome(symbol, run[0], run[1], pays[run[0] - 1] * run[1] * bet, 0));
        }
    }
}
