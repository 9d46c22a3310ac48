/*
 * A waypoint whose move goes ahead 200 units at speed at most 6 while turning right by π/4.
 */
package pi.mouvement;

import pi.MasterBot;
import pi.Point;

public class DevantDroite extends Waypoint{
	
	double pi=Math.PI;

	public void goTo(){
		monRobot.setMaxVelocity(6);
		monRobot.setAhead(200);
		monRobot.setTurnRightRadians(pi/4);
	}

	public DevantDroite(Point _position,MasterBot _monRobot){
		position=_position;
		monRobot=_monRobot;
	}
}
