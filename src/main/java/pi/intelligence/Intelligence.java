/*
 * Keeps one record per enemy name from scan events, holding distance, energy, time and a position
 * computed from this robot's coordinates and the absolute bearing. A death event drops the
 * matching record, and setCible names the nearest recorded enemy as the target. All three methods
 * read and change the Vector given to the constructor, which the update method replaces with a new
 * Vector when it is null.
 */
package pi.intelligence;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;

import robocode.RobotDeathEvent;
import robocode.ScannedRobotEvent;

public class Intelligence{
	double pi=Math.PI;
	MasterBot monRobot;
	Vector informations;

	
	public void IntelligenceinformationsUpdate(ScannedRobotEvent e){ //actualise la sauvegarde des informations sur un ennemi
		// comp becomes 1 once a record with the same name has been overwritten, so a new record is
		// appended only for a name not yet in the list.
		int comp=0;
		Point mes_coordonnes= new Point(monRobot.getX(),monRobot.getY());
		String nom=e.getName();
		double time=e.getTime();
		double distance=e.getDistance();
		double energy=e.getEnergy();
		double angle_absolu=conversion_en_angle_absolu(e.getBearingRadians());
		Point positionEnnemi= Point.coordonnees_actuelle_absolues_ennemi(mes_coordonnes,distance,angle_absolu);
	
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
	
	public void IntelligenceEnnemiDeathUpdate(RobotDeathEvent e){// enleve un ennemi de la liste si il est mort
		for( int i=0 ; i< informations.size() ; i++){
			if(e.getName().equals(((Informations)informations.elementAt(i)).name)){
				informations.removeElementAt(i);
			}
		}
	}

	public String setCible(){//determine la cible courante
		String cibleActuelle=null;
		if( informations==null || informations.size()==0){
			return cibleActuelle;
		}
		if(informations != null && informations.size() >0){
			if(informations.size()==1){
				cibleActuelle=(((Informations)informations.elementAt(0)).name);
				return cibleActuelle;
			}
			else{
				// Only distances below 10000 can win, and ties keep the earlier record: with
				// distances 300, 120, 120 index 1 is chosen, and if every distance is 10000 or
				// more index 0 is used.
				double dis=10000;
				int j=0;
				for( int i=0 ; i < informations.size() ; i++){
					if( ((((Informations)informations.elementAt(i)).distance)<dis) ){
						j=i;
						dis=(((Informations)informations.elementAt(i)).distance);
					}
				}
				cibleActuelle= ((Informations)informations.elementAt(j)).name;
				return cibleActuelle;
			}
		}
		return null; 
	}

	public double conversion_en_angle_absolu(double angle_robot_bearing_ennemi){
		double dir_abs_robot=monRobot.getHeadingRadians();
		// Adds the bearing to the heading and wraps once past a full turn: heading 3π/2 plus
		// bearing π/2 gives 2π, which is not below 2π, so 0 is returned.
		if(angle_robot_bearing_ennemi+dir_abs_robot<2*pi){
			return dir_abs_robot+angle_robot_bearing_ennemi;
		}
		else{
			return dir_abs_robot+angle_robot_bearing_ennemi-2*pi;
		}
	}
	
	public Intelligence(MasterBot _monRobot, Vector _informations){
		monRobot=_monRobot;
		informations=_informations;
	  }
}
