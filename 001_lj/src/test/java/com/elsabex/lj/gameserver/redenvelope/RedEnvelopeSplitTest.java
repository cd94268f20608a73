/*
 * Splits several totals into shares with RedEnvelopeService.split and checks the share count, that
 * each share is at least 1, and that the shares add up to the total.
 */
package com.elsabex.lj.gameserver.redenvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elsabex.lj.gameserver.redenvelope.model.RandomRedEnvelopeUnit;

import java.util.Map;

import org.junit.Test;

/**
 * 红包拆分: 份数、总额不变, 每份至少为1
 */
public class RedEnvelopeSplitTest {

	@Test
	public void splitKeepsTotalAndGivesEveryoneAtLeastOne() {
		// Each pair is a total and a share count; {7, 7} leaves exactly 1 for every share.
		for (int[] c : new int[][] { { 1000, 5 }, { 7, 7 }, { 10, 1 }, { 3000, 10 } }) {
			Map<Integer, RandomRedEnvelopeUnit> units = RedEnvelopeService.split(c[0], c[1], 0.3, 0.5);
			assertEquals(c[1], units.size());
			int sum = 0;
			// Shares are keyed 1 to count.
			for (int i = 1; i <= c[1]; i++) {
				int bonus = units.get(i).getBonus();
				assertTrue(bonus >= 1);
				sum += bonus;
			}
			assertEquals(c[0], sum);
		}
	}
}
