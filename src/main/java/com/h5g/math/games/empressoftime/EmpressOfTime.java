/*
 * Plays one spin of a ways-pay slot game with an optional free-spin bonus, and lets a version
 * config swap the base-game reel-stop weights. doSpin resets the weights to their defaults and
 * applies any requested version. It then picks base stops, either gaffed or weighted-random,
 * builds the visible window and adds jackpot, ways and bonus-entry outcomes. Base wins are
 * multiplied by the summed multiplier symbols. If the bonus triggers, it plays that many spins on
 * the bonus strips, and a multiplier keeps growing across them.
 */
package com.h5g.math.games.empressoftime;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.ArrayHelper;
import com.h5g.math.util.beans.Reels;
import com.h5g.math.util.beans.SocialJackpot;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.beans.dynamicgameplay.DynamicGamePlay;
import com.h5g.math.util.beans.dynamicgameplay.VersionConfig;
import com.h5g.math.util.evaluators.WaysEvaluation;
import com.h5g.math.util.logic.Multiplier;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

public class EmpressOfTime extends SlotEngine implements DynamicGamePlay
{
    private short[][] pays;
    private short[][] bonusPays;
    private SocialJackpot socialJackpot;
    private int bonusSymbolType;
    private int startingMultiplier;
    private int[] bonusSpinsPerWay;
    /**
     * Passed as the row layout when each visible window is built, for base and bonus spins alike.
     */
    private int[] reelMatrix;
    /**
     * Parallel to multiplierValues: entry i of one pairs with entry i of the other, so
     * multiplierValues needs at least as many entries.
     */
    private int[] multiplierSymbols;
    private int[] multiplierValues;

    private Reels version1WeightedReels;
    private Reels version2WeightedReels;
    private int[][] defaultReelWeights;
    /**
     * Weights that the next base spin uses; version switches replace it and revert points it back
     * at defaultReelWeights.
     */
    private int[][] reelWeights;

    @Override
    public void initializeEngine()
    {
        // The defaults come from the reel strips and must exist before doSpin, since each spin
        // starts by reverting to them.
        this.defaultReelWeights = ArrayHelper.generateEqualReelsWeights(this.getReelStrips());
        this.reelWeights = this.defaultReelWeights;
    }

    @Override
    public void updateToTwoHundredRTP()
    {
        // With no version-1 reels configured, the current weights are left unchanged.
        if(this.version1WeightedReels != null)
        {
            this.setReelWeights(this.getVersion1WeightedReels().getStopWeights());
        }
    }

    @Override
    public void updateToGuaranteedBonusTrigger()
    {
        if(this.version2WeightedReels != null)
        {
            this.setReelWeights(this.getVersion2WeightedReels().getStopWeights());
        }
    }

    @Override
    public void updateToLowVolatility()
    {
        this.revert();
    }

    @Override
    public void revert()
    {
        this.setReelWeights(this.getDefaultReelWeights());
    }

    @Override
    public EngineResponse doSpin(EngineRequest request)
    {
        EngineResponse response = new EngineResponse();
        // Weights are instance state, so without this reset a version chosen by an earlier request
        // would carry into this spin.
        this.revert();
        if(request.getVersionConfig() != null)
        {
            VersionConfig.switchToTargetVersion(this,request.getVersionConfig());
        }

        int[] stops;
        if(request.getGaffe() != null)
        {
            stops = ReelStops.gaffeBaseStops(request.getGaffe(),this.getReelStrips());
        }
        else
        {
            // Only base stops use the weights; bonus stops further down draw from the bonus strips
            // unweighted.
            stops = ReelStops.randomWeightedStops(this.getRng(), this.getNumberOfReels(), this.getReelWeights());
        }

        byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getReelMatrix());
        SpinRecord baseSpin = new SpinRecord(stops);

        // The jackpot sees the same window and bet as the ways evaluation, with the bonus symbol
        // wrapped as a one-element array.
        if(this.getSocialJackpot() != null)
        {
            this.getSocialJackpot().setProgressiveConfig(request.getProgressiveConfig());
            baseSpin.addOutcomes
                (
                    this.getSocialJackpot().generateOutcomeAndUpdateResponse
                    (
                        response,
                        request.getBet(),
                        request.getGaffe(),
                        visibleWindow,
                        new int[]{this.getBonusSymbolType()},
                        this.getRng()
                    )
                );
        }

        baseSpin.setVisibleWindow(visibleWindow);
        baseSpin.addOutcomes(WaysEvaluation.evaluateBidirectionally(visibleWindow, request.getBet(), this.getNumberOfReels(), this.getSymbols(), this.getPays()));
        // The bonus award comes from bonusSpinsPerWay and sets the spin count that bonusTriggered
        // and getSpinsWon read later.
        baseSpin.addOutcomes(WaysEvaluation.evaluateBonusWithEntryAward(visibleWindow, request.getBet(), this.getSymbols(), this.getBonusSymbolType(), 0, this.getBonusSpinsPerWay()));
        int currentMultiplierTotal = 0;

        // Sum the values of all multiplier symbols visible on the base spin
        for(int i=0; i< this.getMultiplierSymbols().length; i++)
        {
            currentMultiplierTotal += VisibleWindow.countSymbolAppearances(visibleWindow, this.getMultiplierSymbols()[i])*this.getMultiplierValues()[i];
        }
        // The base multiplier is applied only when at least one multiplier symbol shows. For
        // example, two copies of a symbol worth 2 and one worth 3 give 2*2 + 1*3 = 7.
        if(currentMultiplierTotal>0)
        {
            Multiplier.multiplyAllWins(baseSpin, currentMultiplierTotal);
        }

        response.addSpin(baseSpin);

        if(baseSpin.bonusTriggered())
        {
            // The bonus total starts from startingMultiplier instead of the base-spin total, and
            // is not reset between free spins.
            currentMultiplierTotal = this.getStartingMultiplier();
            for(int spin=0; spin<baseSpin.getSpinsWon();spin++)
            {
                if(request.getGaffe() != null)
                {
                    // The spin index lets a gaffe choose stops for each free spin separately.
                    stops = ReelStops.gaffeBonusStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels());
                }
                else
                {
                    stops = ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getBonusReelStrips());
                }

                visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getReelMatrix());

                SpinRecord bonusSpin = new SpinRecord(stops);
                bonusSpin.setIsBonus();
                bonusSpin.setVisibleWindow(visibleWindow);
                // Free spins pay from bonusPays rather than the base pays table.
                bonusSpin.addOutcomes(WaysEvaluation.evaluateBidirectionally(visibleWindow, request.getBet(), this.getNumberOfReels(), this.getSymbols(), this.getBonusPays()));

                for(int i=0; i< this.getMultiplierSymbols().length; i++)
                {
                    // Counts add to the running total, so the multiplier only grows. For example,
                    // a start of 1, then 2 showing on the first spin and none on the second, gives
                    // 3 and then 3.
                    currentMultiplierTotal += VisibleWindow.countSymbolAppearances(visibleWindow, this.getMultiplierSymbols()[i])*this.getMultiplierValues()[i];
                }

                // Unlike the base spin, this is applied on every free spin, even when the running
                // total is zero.
                Multiplier.multiplyAllWins(bonusSpin, currentMultiplierTotal);

                response.addSpin(bonusSpin);
            }
        }

        return response;
    }

    public short[][] getPays() {return this.pays;}
    public short[][] getBonusPays() {return this.bonusPays;}
    public int getBonusSymbolType() {return this.bonusSymbolType;}
    public int getStartingMultiplier() {return this.startingMultiplier;}
    public int[] getBonusSpinsPerWay() {return this.bonusSpinsPerWay;}
    public int[] getReelMatrix() {return this.reelMatrix;}
    public int[] getMultiplierSymbols() {return this.multiplierSymbols;}
    public int[] getMultiplierValues() {return this.multiplierValues;}
    public SocialJackpot getSocialJackpot() {return this.socialJackpot;}
    public Reels getVersion1WeightedReels() {return this.version1WeightedReels;}
    public Reels getVersion2WeightedReels() {return this.version2WeightedReels;}
    public int[][] getDefaultReelWeights() {return this.defaultReelWeights;}
    public int[][] getReelWeights() {return this.reelWeights;}

    public void setPays(short[][] pays) {this.pays = pays;}
    public void setBonusPays(short[][] bonusPays) {this.bonusPays = bonusPays;}
    public void setBonusSymbolType(int bonusSymbolType) {this.bonusSymbolType = bonusSymbolType;}
    public void setStartingMultiplier(int startingMultiplier) {this.startingMultiplier = startingMultiplier;}
    public void setBonusSpinsPerWay(int[] bonusSpinsPerWay) {this.bonusSpinsPerWay = bonusSpinsPerWay;}
    public void setReelMatrix(int[] reelMatrix) {this.reelMatrix = reelMatrix;}
    public void setMultiplierSymbols(int[] multiplierSymbols) {this.multiplierSymbols = multiplierSymbols;}
    public void setMultiplierValues(int[] multiplierValues) {this.multiplierValues = multiplierValues;}
    public void setSocialJackpot(SocialJackpot socialJackpot) {this.socialJackpot = socialJackpot;}
    public void setVersion1WeightedReels(Reels version1WeightedReels) {this.version1WeightedReels = version1WeightedReels;}
    public void setVersion2WeightedReels(Reels version2WeightedReels) {this.version2WeightedReels = version2WeightedReels;}
    public void setDefaultReelWeights(int[][] defaultReelWeights) {this.defaultReelWeights = defaultReelWeights;}
    public void setReelWeights(int[][] reelWeights) {this.reelWeights = reelWeights;}
}
