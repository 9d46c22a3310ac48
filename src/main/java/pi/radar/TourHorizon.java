/*
 * Radar mode that orders one full clockwise radar turn of 2π radians.
 */
package pi.radar;

import java.util.Vector;

import pi.MasterBot;

public class TourHorizon extends RadarMode {
	
	double p=Math.PI;

public void doRadar(){
	
	monRobot.setTurnRadarRightRadians(2*p);
}

public TourHorizon(MasterBot _monRobot,Vector _informations){
	monRobot=_monRobot;
	informations=_informations;
}
}
