/*
 * Moves away from enemies by choosing the waypoint with the lowest sum of inverse distances to all
 * recorded enemies and running its move.
 */
package pi.mouvement;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;

public class Defensif extends MouvementMode{ // s eloigne des ennemis plus proches
	public void doMouvement(){
		Waypoint[] liste= create_waypoints();
		int j=0;
		double dis_temp=1000;
		for( int i=0 ; i <6 ; i++){
			if(liste[i]!= null){
				double dd=distance_enn(liste[i].position,informations);
				if( dd< dis_temp){
					j=i;
					dis_temp=dd;
				}
			}
		}
		if(liste[j]!=null){
			liste[j].goTo();
		}
	}
	
	public double distance_enn(Point obj,Vector v){
		double d=1;
		if(v.size()==0){
			return 0; 
		}
		double dis=0;
		for( int i=0 ; i< v.size() ; i++){
			d=Point.getdistance(((Informations)v.elementAt(i)).position,obj);
			// Enemies at 100 and 200 give 0.01 + 0.005 = 0.015, so near enemies weigh far more
			// than distant ones.
			dis=dis+ (1/d) ;
		}
		return dis;
	}

	
	public Defensif(MasterBot _monRobot, Vector _informations){
		monRobot=_monRobot;
		informations=_informations;
	}
	

}
