/*
 * Base for a slot game whose reel count, base and bonus strips of symbol indices, and symbol names
 * are read from JSON. The random generator is transient, so Gson neither reads nor writes it. Main
 * and the test call initializeEngine once, after loading and before any doSpin.
 */
package com.h5g.math;

import java.util.Random;

public abstract class SlotEngine
{
    private int numberOfReels;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private String[] symbols;
    private transient Random rng = new Random();

    public abstract void initializeEngine();

    public abstract EngineResponse doSpin(EngineRequest request);

    public int getNumberOfReels() {return this.numberOfReels;}
    public byte[][] getReelStrips() {return this.reelStrips;}
    public byte[][] getBonusReelStrips() {return this.bonusReelStrips;}
    public String[] getSymbols() {return this.symbols;}
    public Random getRng() {return this.rng;}
}
