package pi.radar;

import java.util.Vector;

import pi.MasterBot;

/**
 * Each mode reads the same enemy Vector held by Radar. doRadar only sets the radar turn.
 */
public abstract class RadarMode{
	
	MasterBot monRobot;
	Vector informations;
	
	
	//Ref aux informations mis à jour

	
	abstract void doRadar();
		
	

}
