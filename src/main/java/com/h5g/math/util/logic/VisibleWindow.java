/*
 * Builds the symbols shown on each reel and counts symbols in any window. Reel r shows
 * reelMatrix[r] consecutive strip positions, starting at its stop and wrapping past the strip's
 * end. The counter scans every cell of the window it is given.
 */
package com.h5g.math.util.logic;

public class VisibleWindow
{
    public static byte[][] generateVisibleWindow(int[] stops, byte[][] reelStrips, int numberOfReels, int[] reelMatrix)
    {
        byte[][] window = new byte[numberOfReels][];
        for(int reel=0; reel<numberOfReels; reel++)
        {
            window[reel] = new byte[reelMatrix[reel]];
            for(int row=0; row<reelMatrix[reel]; row++)
            {
                // Stop 9 on a 10-stop strip with 3 rows shows positions 9, 0 and 1.
                window[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
            }
        }
        return window;
    }

    public static int countSymbolAppearances(byte[][] visibleWindow, int symbol)
    {
        int count = 0;
        for(byte[] reel : visibleWindow)
        {
            for(byte shown : reel)
            {
                count += shown == symbol ? 1 : 0;
            }
        }
        return count;
    }
}
