/*
 * Binder interface with one call that takes a Bundle and returns a Bundle. The abstract stub turns
 * an IBinder into an implementation and, on the service side, dispatches incoming transactions,
 * while its nested proxy sends the call across the binder. Both sides marshal Bundles through
 * PribeZo_2 helpers.
 */
package PribeZo.StopTestingIterations.TreeJumpedRectangular.PribeZo.TreeJumpedRectangular;

import PribeZo.StopTestingIterations.TreeJumpedRectangular.TreeJumpedRectangular.BloodCountryCervical_2;
import PribeZo.StopTestingIterations.TreeJumpedRectangular.TreeJumpedRectangular.PribeZo_2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the install referrer service.
 */
public interface TreeJumpedRectangular_2 extends IInterface
{

	abstract class TreeJumpedRectangular_3 extends BloodCountryCervical_2 implements TreeJumpedRectangular_2
	{

		/**
		 * Returns null for a null binder, and the local object when the binder lives in this
		 * process under that descriptor. Otherwise it returns a new proxy that wraps the binder.
		 */
		public static TreeJumpedRectangular_2 PribeZo(IBinder binder)
		{
			if (binder == null)
			{
				return null;
			}

			IInterface iInterface = binder.queryLocalInterface(
					"com.google.android.finsky.externalreferrer.IGetInstallReferrerService");

			if (iInterface instanceof TreeJumpedRectangular_2)
			{
				return (TreeJumpedRectangular_2) iInterface;
			}
			return new TreeJumpedRectangular_4(binder);
		}


		@Override
		protected final boolean BloodCountryCervical(int code, Parcel data, Parcel reply) throws RemoteException
		{
			// Only transaction code 1 is handled, and returning false for any other code leaves it
			// unhandled.
			if (code == 1)
			{
				Bundle result = TreeJumpedRectangular(PribeZo_2.TreeJumpedRectangular(data, Bundle.CREATOR));
				reply.writeNoException();
				PribeZo_2.PribeZo(reply, result);
				return true;
			}
			return false;
		}

		public static class TreeJumpedRectangular_4
			extends PribeZo.StopTestingIterations.TreeJumpedRectangular.TreeJumpedRectangular.TreeJumpedRectangular_2
			implements TreeJumpedRectangular_2
		{

			TreeJumpedRectangular_4(IBinder iBinder)
			{
				super(iBinder);
			}


			/**
			 * Writes the request into the parcel from BloodCountryCervical() and sends it through
			 * PribeZo(). It reads the result before recycling the reply, because a parcel cannot
			 * be read after it is recycled.
			 */
			@Override
			public final Bundle TreeJumpedRectangular(Bundle request) throws RemoteException
			{
				Parcel data = BloodCountryCervical();
				PribeZo_2.BloodCountryCervical(data, request);
				Parcel reply = PribeZo(data);
				Bundle result = PribeZo_2.TreeJumpedRectangular(reply, Bundle.CREATOR);
				reply.recycle();
				return result;
			}
		}
	}

	/**
	 * Returns the install referrer details.
	 *
	 * @param request   The request bundle.
	 * @return Bundle
	 *                  The <code>Bundle</code> contains the result of the query.
	 * @throws RemoteException (it's an AIDL interface)
	 */

	Bundle TreeJumpedRectangular(Bundle request) throws RemoteException;
}
