/*
 * Provides unconnected methods with no shared fields. The static methods print Hello without
 * reading args. The instance methods return the current Date, loop ten times with no body, wrap a
 * checked Exception in a RuntimeException, or print which of three comparisons between clock
 * readings held.
 */
package com.drasato.vpn.gdeznk10;

import java.util.Date;

public class SampleThree {
	/**
	 * Output does not depend on args, which may be null.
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
	Date currentDate() {
		// Returns a new Date each call, set to the moment of that call.
		return new Date();
	}
	Date currentDateTwo() {
		return new Date();
	}
	void countToTen() {
		// Semicolon ends the statement, so ten iterations do nothing but increment i.
		for (int i = 0; i < 10; ++i);
	}
	void checkClock() {
		// The less-than and equality tests each call currentTimeMillis again, so they may compare
		// different values with start.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			// Reached only when the wall clock was moved back between the reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Printed when the third reading still equals start, for example both 1000 within the
			// same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped() {
		try {
			// The cause keeps the Failed message, so the wrapper's stack trace shows it.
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
	Date currentDateThree() {
		return new Date();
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
	void countToTenTwo() {
		for (int i = 0; i < 10; ++i);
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
	Date currentDateFour() {
		return new Date();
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
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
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
	Date currentDateFive() {
		return new Date();
	}
}
