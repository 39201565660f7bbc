// Stand-in for the phone's infrared emitter, a device these machines lack: the consumer IR service
// that ConsumerIrManager talks to. It keeps and logs each transmission.
package ir;

import android.hardware.IConsumerIrService;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public final class IrEmitterStandIn implements IConsumerIrService {

	public final ArrayList<Integer> frequencies = new ArrayList<>();
	public final ArrayList<int[]> patterns = new ArrayList<>();

	@Override
	public boolean hasIrEmitter() {
		return true;
	}

	@Override
	public void transmit(String packageName, int carrierFrequency, int[] pattern) {
		frequencies.add(carrierFrequency);
		patterns.add(pattern);
		Log.i("IrEmitterStandIn", "transmit " + carrierFrequency + " Hz, " + pattern.length + " durations");
	}

	@Override
	public int[] getCarrierFrequencies() {
		return new int[] {30000, 60000};
	}

	@Override
	public IBinder asBinder() {
		return null;
	}
}
