/*
 * Keeps a Vector of Informations records, one per enemy name, refreshed by scan events and pruned
 * by death events. Each UseRadar call picks a radar mode. A record older than 8 ticks, or no list
 * at all, orders a full TourHorizon turn. Otherwise the Sweep direction alternates through etat.
 */
package pi.radar;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;

import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;

public class Radar{
	
	double p=Math.PI;

	
	MasterBot monRobot;
	Vector informations;
	double etat;
	int compteur=0;
	
	// The Passive Radar scan. Here work all the signals collection.
	// Each Informations value allow to create a map. 
	// With the Informations we discover the enemy.
	
	//informations est un vector contenant toutes les informations de mes enemiis.
	
	//Update les informations quand il voit les enemies
	public void RadarinformationsUpdate(ScannedRobotEvent e){
		int comp=0;
		Point mes_coordonnes = new Point(monRobot.getX(), monRobot.getY());
		String nom = e.getName();
		double distance=e.getDistance();
		double energy=  e.getEnergy();
		double time=e.getTime();
		
		double angle_absolu=conversion_en_angle_absolu(e.getBearingRadians());
		
		Point positionEnnemi=Point.coordonnees_actuelle_absolues_ennemi(mes_coordonnes,distance,angle_absolu) ;
		
		
		if(informations != null){
		for(int i=0;i<informations.size();i++){
			// A record with the same name is replaced in place; a new record is appended only when
			// no name matches.
			if(nom.equals(((Informations) informations.elementAt(i)).name)){
				informations.setElementAt(new Informations(nom,positionEnnemi,distance,energy,time), i) ;
				comp = 1;
			}
		}
		if(comp == 0)
			informations.addElement(new Informations(nom,positionEnnemi,distance,energy,time));
		}
		
		else{
			informations=new Vector();
			informations.addElement(new Informations(nom,positionEnnemi,distance,energy,time));
		}
	}
	
	public void RadarEnnemiDeathUpdate(RobotDeathEvent e){
		for(int i=0;i<informations.size();i++){
			if(e.getName().equals(((Informations) informations.elementAt(i)).name)){
				informations.removeElementAt(i);
			}
		}
	}
	
	/**
	 * Returns the age in ticks of the oldest record: at time 100, records from 95 and 90 give 10.
	 * An empty list gives 0, and a missing list gives 10, which forces TourHorizon.
	 */
	public double plusAncienUpdate(){
		double t=0;
		double actuel=monRobot.getTime();
		double temp;
		if(informations != null){
			for(int i=0;i<informations.size();i++){
				temp=actuel-((Informations) informations.elementAt(i)).time;
				if (temp>t)
					t=temp;
		}
			return t;
			}
		
	else
		return 10;
	}
	
	public RadarMode selectionMode(){
		if(plusAncienUpdate()>8){
			return new TourHorizon(monRobot,informations);
			
		}
		else if(etat==1){
		// etat flips between 1 and -1 on each call, so successive Sweeps alternate direction. A
		// starting etat other than 1 begins with direction -1.
		etat=-1;
			return new Sweep(monRobot,informations,1);
		}
		else{
			etat =1;
			return new Sweep(monRobot,informations,-1);
		}
			
	}
	public void UseRadar(){
		RadarMode current= selectionMode();
		current.doRadar();
	}
	
	/**
	 * The bearing is relative to the body, so it is added to the heading. A sum of 2π or more
	 * loses one 2π, so heading 5.0 plus bearing 2.0 gives about 0.72.
	 */
	public double conversion_en_angle_absolu(double angle_robot_bearing_ennemi){
		double dir_abs_robot=monRobot.getHeadingRadians();
		
		if (  dir_abs_robot + angle_robot_bearing_ennemi < 2*p){
			return(dir_abs_robot+angle_robot_bearing_ennemi);
		}
			
		else {
			return (dir_abs_robot+angle_robot_bearing_ennemi-2*p);
		}
		
		}
	
	public Radar(MasterBot _monRobot,Vector _informations,double _etat){
		monRobot=_monRobot;
		informations=_informations;
		etat=_etat;
	}
}
