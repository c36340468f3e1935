/*
 * Groups independent static and instance methods with no fields. The static methods print Hello
 * and ignore args. The instance methods return fresh Dates, run empty ten-step loops, throw a
 * RuntimeException wrapping a checked one, or print which of three outcomes a clock comparison
 * gave.
 */
package com.drasato.vpn.gdeznk10;

import java.util.Date;

public class SampleFour {
	/**
	 * The args parameter is not used; output is always the single line Hello.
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
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}
	void checkClock() {
		// Example: start 1000, second read 1000 is not less, then third read 1001 is not equal, so
		// it prints the moving-forward message although the second read matched.
		long start = System.currentTimeMillis();
		// True only if the system clock is set back between the two reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped() {
		try {
			// Always reaches the catch, so every call ends in a RuntimeException whose cause has
			// message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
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
	Date currentDate() {
		// Returns a new object each time, so callers may change it without affecting later calls.
		return new Date();
	}
	Date currentDateTwo() {
		return new Date();
	}
	void countToTen() {
		// Runs ten empty iterations, i from 0 to 9, with no visible effect.
		for (int i = 0; i < 10; ++i);
	}
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrapped3() {
		try {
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
	void checkClockFour() {
		// Same three-way test as checkClock, with its own start reading.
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
	void checkClockFive() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockSix() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDateThree() {
		return new Date();
	}
	void throwWrapped4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void countToTenThree() {
		// The trailing semicolon means nothing repeats but the increment.
		for (int i = 0; i < 10; ++i);
	}
}
