/*
 * Holds small standalone methods that share no state. The static ones print a greeting and ignore
 * their argument. The instance ones return the current time, compare clock readings, always throw
 * a wrapped exception, or run a counting loop with no body.
 */
package com.drasato.vpn.gdeznk10;

import java.util.Date;

public class SampleFive {
	/**
	 * Prints Hello; args is never read, so a null or empty array changes nothing.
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
	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	void throwWrapped() {
		try {
			// Caught at once and rethrown unchecked with this as its cause, so the method always
			// throws but needs no throws clause.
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
	Date currentDate() {
		// Each call builds a new Date for the moment of the call.
		return new Date();
	}
	void throwWrapped3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void countToTen() {
		// The semicolon is the entire loop body, so i only counts 0 to 9.
		for (int i = 0; i < 10; ++i);
	}
	Date currentDateTwo() {
		return new Date();
	}
	void checkClock() {
		// Each branch test below reads the clock anew, so the equality test uses a third reading.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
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
	Date currentDateFour() {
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
}
