/*
 * Runs the engine loaded from the bundled config, in the same way as Main, on requests written
 * with single quotes that spin turns into double quotes before Gson parses them. The tests cover
 * forced base stops with ways pays, a forced bonus with free spins and a running multiplier, and
 * versions that apply per request. They also cover how many stops default spins reach and each
 * condition of the jackpot draw.
 */
package com.h5g.math.games.empressoftime;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.util.beans.SpinRecord;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.Test;

public class EmpressOfTimeTest
{
    private final Gson gson = new Gson();
    /**
     * One engine serves every request in a test, so anything one request changes would carry into
     * the next.
     */
    private final EmpressOfTime engine;

    public EmpressOfTimeTest() throws Exception
    {
        this.engine = this.gson.fromJson(Files.readString(Path.of("src/main/resources/empressoftime.json")), EmpressOfTime.class);
        this.engine.initializeEngine();
    }

    private EngineResponse spin(String request)
    {
        return this.engine.doSpin(this.gson.fromJson(request.replace('\'', '"'), EngineRequest.class));
    }

    private static String wins(SpinRecord spin)
    {
        // Formats a spin's outcomes as name=win, joined by spaces in outcome order, for compact
        // string asserts.
        return spin.getOutcomes().stream().map(o -> o.getSymbol() + "=" + o.getWin()).collect(Collectors.joining(" "));
    }

    @Test
    public void forcedBaseSpinPaysWaysBothWaysTimesTheMultipliers()
    {
        SpinRecord spin = this.spin("{'bet':10,'gaffe':{'baseStops':[19,2,6,7,7]}}").getSpins().get(0);
        // Stop 19 wrapping to 9 means the first reel's strip has ten stops.
        assertArrayEquals(new int[]{9, 2, 6, 7, 7}, spin.getStops());
        // L1 2 ways from the left, L2 from the right, both times 2+3+2
        assertEquals("L1=700 L2=350", wins(spin));
    }

    @Test
    public void bonusAwardsFreeSpinsAtARunningMultiplier()
    {
        EngineResponse response = this.spin("{'bet':10,'gaffe':{'baseStops':[4,4,4,0,0],'bonusStops':[[4,5,4,4,4],[0,0,0,0,0]]}}");
        // L2 across all five reels is paid once
        assertEquals("L2=250 BONUS=0", wins(response.getSpins().get(0)));
        // One base spin followed by five bonus spins.
        assertEquals(6, response.getSpins().size());
        // The gaffe holds two bonus stop lists, so only the first two bonus spins are forced and
        // the rest are uniform random.
        assertTrue(response.getSpins().stream().skip(1).allMatch(SpinRecord::isBonus));
        // 1 + 2+3+2+3+2 = 13, kept on the next spin that shows no multiplier
        assertEquals("L1=1950", wins(response.getSpins().get(1)));
        assertEquals("H1=15600 H2=2600 L1=1040", wins(response.getSpins().get(2)));
    }

    @Test
    public void versionAppliesToItsOwnRequestOnlyAndDefaultsReachEveryStop()
    {
        Set<String> seen = new HashSet<>();
        for(int i=0; i<200; i++)
        {
            // Each round sends three requests in turn: a forced trigger, a version whose stops
            // must all carry nonzero weight in the version-1 weighted reels, and a plain spin
            // whose stops are collected.
            assertTrue(this.spin("{'bet':10,'versionConfig':{'targetVersion':'GUARANTEED_BONUS_TRIGGER'}}").getSpins().get(0).bonusTriggered());
            int[] stops = this.spin("{'bet':10,'versionConfig':{'targetVersion':'TWO_HUNDRED_RTP'}}").getSpins().get(0).getStops();
            int[] defaults = this.spin("{'bet':10}").getSpins().get(0).getStops();
            for(int reel=0; reel<5; reel++)
            {
                assertTrue(this.engine.getVersion1WeightedReels().getStopWeights()[reel][stops[reel]] > 0);
                seen.add(reel + ":" + defaults[reel]);
            }
        }
        // Fifty distinct reel:stop pairs over 200 plain spins means every stop was reached, if the
        // five strips hold 50 stops in all.
        assertEquals(50, seen.size());
    }

    @Test
    public void jackpotIsPaidAndRecordedOnlyWhenDrawnWithTheBonusInView()
    {
        String pool = ",'progressiveConfig':{'amount':5000,'odds':100000}}";
        String drawn = "{'bet':10,'gaffe':{'baseStops':[4,0,0,0,0],'jackpot':true}";
        EngineResponse response = this.spin(drawn + pool);
        // The jackpot outcome is listed before the ways win on the same spin.
        assertEquals("SOCIAL_JACKPOT=5000 L2=250", wins(response.getSpins().get(0)));
        assertEquals(5000, response.getJackpotWon());
        // Each check drops one condition in turn: the gaffe flag is false, reel 1 moves from stop
        // 4 to stop 0, and the pool is left out.
        assertEquals(0, this.spin(drawn.replace("true", "false") + pool).getJackpotWon());
        assertEquals(0, this.spin(drawn.replace("[4,", "[0,") + pool).getJackpotWon());
        assertEquals(0, this.spin(drawn + "}").getJackpotWon());
        // at odds of 1 a bet of 10 always wins the draw
        assertEquals(5000, this.spin("{'bet':10,'versionConfig':{'targetVersion':'GUARANTEED_BONUS_TRIGGER'},'progressiveConfig':{'amount':5000,'odds':1}}").getJackpotWon());
    }
}
