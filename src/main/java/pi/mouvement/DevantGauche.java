/*
 * A waypoint whose move goes ahead 200 units at speed at most 6 while turning left by π/4.
 */
package pi.mouvement;

import pi.MasterBot;
import pi.Point;

public class DevantGauche extends Waypoint{

	double pi=Math.PI;

	public void goTo(){
		monRobot.setMaxVelocity(6);
		monRobot.setAhead(200);
		monRobot.setTurnLeftRadians(pi/4);
	}


	public DevantGauche(Point _position,MasterBot _monRobot){
		position=_position;
		monRobot=_monRobot;
	}
}
