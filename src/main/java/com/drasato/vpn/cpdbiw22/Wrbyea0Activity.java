/*
 * An Android activity that shows the layout usa_com_drasato_vpn_cpdbiw22_activity_wrbyea0 when it
 * is created. onCreate calls none of the other members. Those members are static methods that
 * print a greeting, methods that compare clock readings and print one of three messages, methods
 * that return the current time as a Date, empty counting loops, and one method that always throws.
 */
package com.drasato.vpn.cpdbiw22;

import android.app.Activity;
import android.os.Bundle;

import com.drasato.vpn.R;

import java.util.Date;

public class Wrbyea0Activity extends Activity {

    public static void DidPassiveAcceptable( String[] params ) {
System.out.println( "Hello" );
}

/**
 * Takes one clock reading, then reads the clock again in each branch test, so the message depends
 * on how many milliseconds pass between readings. If the clock ticks after the first test but
 * before the second, control falls through to the last branch.
 */
void JsDoubleAbsolute( ) {
		long now = System.currentTimeMillis();
		if( System.currentTimeMillis() < now ) {
System.out.println( "Time travelling, woo hoo!" );
}
else if( System.currentTimeMillis() == now ) {
System.out.println( "Time stood still!" );
}
else {
System.out.println( "Ok, time still moving forward" );
}
}

void HooksRotorsCentimeter( ) {
		long now = System.currentTimeMillis();
		if( System.currentTimeMillis() < now ) {
System.out.println( "Time travelling, woo hoo!" );
}
else if( System.currentTimeMillis() == now ) {
System.out.println( "Time stood still!" );
}
else {
System.out.println( "Ok, time still moving forward" );
}
}

void BytesMotionEvaluation( ) {
		long now = System.currentTimeMillis();
		if( System.currentTimeMillis() < now ) {
System.out.println( "Time travelling, woo hoo!" );
}
else if( System.currentTimeMillis() == now ) {
System.out.println( "Time stood still!" );
}
else {
System.out.println( "Ok, time still moving forward" );
}
}

/**
 * Each call builds a new Date holding the current time to the millisecond, so two calls can return
 * unequal values.
 */
Date PinchBinaryApplicable( ) {
return new Date();
}

Date MostMagentaInherently( ) {
return new Date();
}

Date ModesFailureAssociated( ) {
return new Date();
}

Date StopTestingIterations( ) {
return new Date();
}

Date WeakProtectVertically( ) {
return new Date();
}

Date NodeSensorTransformed( ) {
return new Date();
}

void NowLegacyContained( ) {
		for (int i=0;i<10;i++) {
		}
	}

void PribeZo( ) {
		for (int i=0;i<10;i++) {
		}
	}

public static void ButEffortComplexity( String[] params ) {
System.out.println( "Hello" );
}

void GamutPanningComposer( ) {
		for( int solve = 0; solve < 10; solve++ ) {
		}		
	}

public static void NeedTransitSelection( String[] params ) {
System.out.println( "Hello" );
}

public static void BloodCountryCervical( String[] params ) {
System.out.println( "Hello" );
}

/**
 * Always throws: the checked Exception is caught at once and rethrown inside a RuntimeException,
 * with the original as its cause.
 */
void TreeJumpedRectangular( ) {
		try {
			throw new Exception("Failed");
		}
		catch( Exception e ) {
			throw new RuntimeException( e );
		}
	}

void AnonRebuildCurrently( ) {
		for (int i=0;i<10;i++) {
		}
	}

public static void FinDisposeVolatile( String[] params ) {
System.out.println( "Hello" );
}

void PairLinkingKilobytes( ) {
		for (int i=0;i<10;i++) {
		}
	}

	/** Called when activity is first created. */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usa_com_drasato_vpn_cpdbiw22_activity_wrbyea0);
    }
}
