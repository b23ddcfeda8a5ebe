// Stand-in of Forge's IEventBus: listeners get every event posted, and pick out those they want.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void addListener(Consumer<Event> listener);

    void post(Event event);
}
