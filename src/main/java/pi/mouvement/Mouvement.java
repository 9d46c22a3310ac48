/*
 * Holds the movement state: a public enemy list and a public current mode. The scan and death
 * handlers keep the list up to date with the same per-name replace-or-append logic as the
 * targeting class. UseMouvement hands each movement step to the current mode, so nothing moves
 * until a mode is assigned to actuel. The update methods change the Vector passed to the
 * constructor.
 */
package pi.mouvement;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;

import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;

public class Mouvement{
	double pi=Math.PI;
	MasterBot monRobot;
	public Vector informations; 
	public MouvementMode actuel;

	
	public void MouvementinformationsUpdate(ScannedRobotEvent e){
		int comp=0;
		Point mes_coordonnes= new Point(monRobot.getX(),monRobot.getY());
		String nom=e.getName();
		double time=e.getTime();
		double distance=e.getDistance();
		double energy=e.getEnergy();
		double angle_absolu=conversion_en_angle_absolu(e.getBearingRadians());
		Point positionEnnemi= Point.coordonnees_actuelle_absolues_ennemi(mes_coordonnes,distance,angle_absolu);
	
		// A null list is replaced by a new Vector holding this first record.
		if(informations != null){
			for( int i=0 ; i< informations.size() ; i++){
				if(nom.equals(((Informations)informations.elementAt(i)).name)){
					informations.setElementAt((new Informations(nom,positionEnnemi,distance,energy,time)),i);
					comp=1;
				}
			}
			if(comp==0){
				informations.addElement(new Informations(nom,positionEnnemi,distance,energy,time));
			}
		}
		else{
			informations=new Vector();
			informations.addElement(new Informations(nom,positionEnnemi,distance,energy,time));
		}
	}
	
	public void MouvementEnnemiDeathUpdate(RobotDeathEvent e){
		for( int i=0 ; i< informations.size() ; i++){
			if(e.getName().equals(((Informations)informations.elementAt(i)).name)){
				informations.removeElementAt(i);
			}
		}
	}
	
	public void UseMouvement(){
		if(actuel!=null){ 
			actuel.doMouvement();
		}
	}
	/**
	 * Heading plus bearing, minus 2π when the sum reaches 2π: heading 5 and bearing 1.5 give 6.5,
	 * returned as about 0.217.
	 */
	public double conversion_en_angle_absolu(double angle_robot_bearing_ennemi){
		double dir_abs_robot=monRobot.getHeadingRadians();
		if(angle_robot_bearing_ennemi+dir_abs_robot<2*pi){
			return dir_abs_robot+angle_robot_bearing_ennemi;
		}
		else{
			return dir_abs_robot+angle_robot_bearing_ennemi-2*pi;
		}
	}
	
	public Mouvement(MasterBot _monRobot, Vector _informations){
		monRobot=_monRobot;
		informations=_informations;
	}

}
