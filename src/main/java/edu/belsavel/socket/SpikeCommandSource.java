package edu.belsavel.socket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands the spike commands an end of the socket link receives to its listeners.
 */
public abstract class SpikeCommandSource {

    private final List<Consumer<SpikeCommand>> fListeners = new CopyOnWriteArrayList<>();

    public void addSpikeCommandListener(Consumer<SpikeCommand> listener) {
        fListeners.add(listener);
    }

    public void fireSpikeCommandEvent(SpikeCommand command) {
        for (Consumer<SpikeCommand> listener : fListeners) {
            listener.accept(command);
        }
    }
}
