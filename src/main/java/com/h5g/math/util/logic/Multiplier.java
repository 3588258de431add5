/*
 * Scales every outcome's win on a spin in place by one multiplier, so 35 times 3 becomes 105.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Outcome;
import com.h5g.math.util.beans.SpinRecord;

public class Multiplier
{
    public static void multiplyAllWins(SpinRecord spin, int multiplier)
    {
        for(Outcome outcome : spin.getOutcomes())
        {
            outcome.setWin(outcome.getWin() * multiplier);
        }
    }
}
