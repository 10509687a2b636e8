package unnamed;

/** An event handed to an EventListener's dispatch (the first commit names it only there). */
public interface ListenerEvent {
}
