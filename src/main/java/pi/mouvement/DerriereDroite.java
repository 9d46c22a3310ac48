/*
 * A waypoint whose move backs up 200 units at speed at most 6 while turning right by π/4.
 */
package pi.mouvement;

import pi.MasterBot;
import pi.Point;

public class DerriereDroite extends Waypoint{
	
	double pi=Math.PI;

	public void goTo(){
		monRobot.setMaxVelocity(6);
		monRobot.setBack(200);
		monRobot.setTurnRightRadians(pi/4);
	}

	public DerriereDroite(Point _position,MasterBot _monRobot){
		position=_position;
		monRobot=_monRobot;
	}
}
