/*
 * Backs the robot up 200 pixels at the full speed of 8 when this waypoint is chosen.
 */
package pi.mouvement;

import pi.MasterBot;
import pi.Point;

public class Derriere extends Waypoint{
	

	public void goTo(){
		monRobot.setMaxVelocity(8);
		monRobot.setBack(200);
	}

	public Derriere(Point _position,MasterBot _monRobot){
		position=_position;
		monRobot=_monRobot;
	}
}
