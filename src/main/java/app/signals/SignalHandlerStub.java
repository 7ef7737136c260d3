/*
 * Supplies a sun.misc signal handler whose handle method does nothing, so a signal it is installed
 * for triggers no action.
 */
package app.signals;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerStub implements SignalHandler {

    // Ignores the signal.
    @Override
    public void handle(Signal signal) {
    }

}
