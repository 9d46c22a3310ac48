/*
 * Robocode condition that holds once the radar has no turn left; its handleEvent then asks the
 * robot's Radar to pick and start the next radar mode.
 */
package pi.radar;

import pi.MasterBot;
import pi.MesConditions;

import robocode.Condition;

public class RadarMouvementDone extends Condition implements MesConditions{
	
	public MasterBot monRobot;
	
	
	// vraie quand le radar a fini de tourner

	public boolean test(){
		return monRobot.getRadarTurnRemaining()==0;
	}
	
	public  void handleEvent() {
		
		monRobot.monRadar.UseRadar();
		
	}
	
	public RadarMouvementDone(MasterBot _monRobot){
		monRobot=_monRobot;
	}
	

}
