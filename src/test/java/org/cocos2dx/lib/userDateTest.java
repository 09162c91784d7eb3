/*
 * Checks that constructing userDate resets the game's progress arrays while leaving money, the
 * level count, the purchase flag and the skill counters as they were.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class userDateTest {

    @Test
    public void newGameClearsProgressAndKeepsMoneyAndCounters() {
        // Every field gets a non-default value, so the assertions show which ones the constructor
        // overwrites.
        userDate.Achive[8] = 1;
        userDate.AchiveAnim[18] = 1;
        userDate.Weapon[2] = true;
        userDate.RwardIndex[2] = 2;
        userDate.OpenSkill[0] = 0;
        userDate.OpenSkill[2] = 1;
        userDate.LevelGrades[23] = 3;
        userDate.LevelStars[71] = 3;
        userDate.Reward3[11] = true;
        userDate.money = 500;
        userDate.maxLevels = 7;
        userDate.buyGame = true;
        userDate.DamageBoom = 4;
        userDate.FreshSkill = 2;
        userDate.TransSkill = 3;

        new userDate();

        // Summed, so one check covers five entries that the constructor must zero.
        assertEquals(0, userDate.Achive[8] + userDate.AchiveAnim[18] + userDate.RwardIndex[2]
                + userDate.LevelGrades[23] + userDate.LevelStars[71]);
        assertArrayEquals(new boolean[3], userDate.Weapon);
        // OpenSkill is reset with the first skill open rather than all zero.
        assertArrayEquals(new int[]{1, 0, 0}, userDate.OpenSkill);
        assertArrayEquals(new boolean[12], userDate.Reward3);
        assertEquals(500, userDate.money);
        assertEquals(7, userDate.maxLevels);
        assertTrue(userDate.buyGame);
        assertEquals(4, userDate.DamageBoom);
        assertEquals(2, userDate.FreshSkill);
        assertEquals(3, userDate.TransSkill);
    }
}
