/*
 * Records one spin: its stops, the visible window, every outcome added to it, and whether it was a
 * bonus spin. Spins won is the sum over all outcomes, so the spin triggers the bonus as soon as
 * any outcome awards free spins.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

public class SpinRecord
{
    private int[] stops;
    private byte[][] visibleWindow;
    private List<Outcome> outcomes = new ArrayList<>();
    private boolean isBonus;

    public SpinRecord(int[] stops)
    {
        this.stops = stops;
    }

    public void addOutcomes(List<Outcome> outcomes) {this.outcomes.addAll(outcomes);}
    public boolean bonusTriggered() {return this.getSpinsWon() > 0;}
    public int getSpinsWon() {return this.outcomes.stream().mapToInt(Outcome::getSpinsWon).sum();}

    public int[] getStops() {return this.stops;}
    public List<Outcome> getOutcomes() {return this.outcomes;}
    public boolean isBonus() {return this.isBonus;}

    public void setVisibleWindow(byte[][] visibleWindow) {this.visibleWindow = visibleWindow;}
    /**
     * The flag is only ever set to true; a new record counts as a base spin.
     */
    public void setIsBonus() {this.isBonus = true;}
}
