/*
 * Holds unrelated helper methods and no state. Static ones print Hello regardless of input.
 * Instance ones return the current Date, run a bodiless ten-step loop, print a three-way
 * comparison of clock reads, or throw a RuntimeException wrapping a checked Exception.
 */
package com.drasato.vpn.gdeznk10;

import java.util.Date;

public class SampleOne {
	/**
	 * Argument ignored; prints Hello once.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate() {
		// Each call returns a new Date for the moment of the call.
		return new Date();
	}
	Date currentDateTwo() {
		return new Date();
	}
	void countToTen() {
		// The loop body is empty, so it only advances i from 0 to 9.
		for (int i = 0; i < 10; ++i);
	}
	Date currentDateThree() {
		return new Date();
	}
	void checkClock() {
		// Only this first reading is kept; each branch test takes a new one.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDateFour() {
		return new Date();
	}
	void checkClockTwo() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTenTwo() {
		for (int i = 0; i < 10; ++i);
	}
	Date currentDateFive() {
		return new Date();
	}
	void throwWrapped() {
		try {
			// Thrown and caught in the same method, so the RuntimeException is what every caller
			// sees.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockThree() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTenThree() {
		for (int i = 0; i < 10; ++i);
	}
	Date currentDateSix() {
		return new Date();
	}
	void countToTenFour() {
		for (int i = 0; i < 10; ++i);
	}
	void countToTenFive() {
		for (int i = 0; i < 10; ++i);
	}
	Date currentDateSeven() {
		return new Date();
	}
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
