/*
 * Prints the last decimal digit of a fixed long; 288516249174935530 % 10 prints 0.
 */
package com.elsabex.lj.test.battle;

public class UrlTest {

	public static void main(String[] args) throws Exception {
			long uuid = 288516249174935530L;
			System.out.println(uuid%10);
	}
	
}
