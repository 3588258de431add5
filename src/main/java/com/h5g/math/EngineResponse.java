/*
 * Collects one request's result: spin records in the order they are added, and a jackpot amount
 * that stays zero unless it is set.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import java.util.ArrayList;
import java.util.List;

public class EngineResponse
{
    private List<SpinRecord> spins = new ArrayList<>();
    private long jackpotWon;

    public void addSpin(SpinRecord spin) {this.spins.add(spin);}

    public List<SpinRecord> getSpins() {return this.spins;}
    public long getJackpotWon() {return this.jackpotWon;}

    public void setJackpotWon(long jackpotWon) {this.jackpotWon = jackpotWon;}
}
