/*
 * Drives the robot 200 pixels ahead at the full speed of 8 when this waypoint is chosen.
 */
package pi.mouvement;

import pi.MasterBot;
import pi.Point;

public class Devant extends Waypoint{
	

	public void goTo(){
		
		monRobot.setMaxVelocity(8);
		monRobot.setAhead(200);
	}

	public Devant(Point _position,MasterBot _monRobot){
		position=_position;
		monRobot=_monRobot;
	}
}
