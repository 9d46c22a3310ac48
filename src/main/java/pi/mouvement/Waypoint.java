package pi.mouvement;

import pi.MasterBot;
import pi.Point;

/*definiciòn de Waypoint
 *Esta clase representa un punto de paso alrededor del robot.
 */

public abstract class Waypoint {
	  
	Point position;
	
	MasterBot monRobot;
	
	/**
	 * Subclasses decide how to reach position, which is built 100 px from the robot.
	 */
	public abstract void  goTo();


}
