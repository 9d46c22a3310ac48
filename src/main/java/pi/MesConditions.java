/*
 * Lets a custom event's condition react itself: Dark.onCustomEvent calls handleEvent whenever the
 * condition implements this interface.
 */
package pi;

public interface MesConditions {
	public void handleEvent();
}
