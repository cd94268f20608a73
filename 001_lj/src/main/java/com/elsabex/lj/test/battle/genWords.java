/*
 * Prints 80001 through 80045, then levels 1–9 for each of five gem names, such as 红宝石(1级), then
 * the numbers 1–9 five times.
 */
package com.elsabex.lj.test.battle;

public class genWords {

	public static void main(String[] args) {
		for(int i = 80001;i <= 80045;i++){
			System.out.println(i);
		}
		String gen = "红宝石";
		for(int i = 1;i <= 9;i++){
			System.out.println(gen+"("+i+"级)");
		}
		gen = "绿宝石";
		for(int i = 1;i <= 9;i++){
			System.out.println(gen+"("+i+"级)");
		}
		gen = "蓝宝石";
		for(int i = 1;i <= 9;i++){
			System.out.println(gen+"("+i+"级)");
		}
		gen = "紫宝石";
		for(int i = 1;i <= 9;i++){
			System.out.println(gen+"("+i+"级)");
		}
		gen = "黄宝石";
		for(int i = 1;i <= 9;i++){
			System.out.println(gen+"("+i+"级)");
		}
		// Five passes of 1–9, one per gem name printed above.
		for(int g = 1;g <= 5;g++){
			for(int i = 1;i <= 9;i++){
				System.out.println(i);
			}
		}
	}
}
