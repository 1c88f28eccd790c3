// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.PlayerConfig (not on Maven
// Central): the network settings a player is given.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Longest delay, in milliseconds, the player accepts on a live stream. */
    public int mMaxDelayTime = 5000;
}
