/*
 * Offers independent methods with no state between calls. The static ones ignore args and print
 * Hello. The instance ones return fresh Dates, run bodiless ten-step loops, always throw a
 * RuntimeException whose cause is a checked Exception, or print the result of comparing clock
 * reads.
 */
package com.drasato.vpn.gdeznk10;

import java.util.Date;

public class SampleTwo {
	/**
	 * Prints a fixed line; args is not consulted.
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
	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}
	Date currentDate() {
		// A new Date for the time of the call.
		return new Date();
	}
	void checkClock() {
		// The later comparisons each read the clock again; if the second read exceeds start, the
		// third is never taken.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// Shown only if the system clock was set back between the reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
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
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void countToTen() {
		// Only i changes, from 0 to 9; the loop has no body.
		for (int i = 0; i < 10; ++i);
	}
	void countToTenTwo() {
		for (int i = 0; i < 10; ++i);
	}
	void throwWrapped() {
		try {
			// Caught right away and rethrown unchecked, so the method always throws.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwWrapped2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDateTwo() {
		return new Date();
	}
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
		for (int i = 0; i < 10; ++i);
	}
	void checkClockFive() {
		// Same comparison as checkClock: less, then equal, otherwise the forward message.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
