/*
 * Moves toward the first recorded enemy by picking the waypoint whose position lies nearest to it
 * and running that waypoint's move.
 */
package pi.mouvement;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;

public class Agressif extends MouvementMode{//s approche le plus possible

	public void doMouvement(){
		Waypoint[] liste= create_waypoints();
		int j=0;
		double dis_temp=1000;
		// The list must hold at least one record here, or elementAt throws.
		Point obj=((Informations)informations.elementAt(0)).position;
		for( int i=0 ; i <6 ; i++){
			if(liste[i]!= null){
				double dd=Point.getdistance(liste[i].position,obj);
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
		// Sums the inverse distances from obj to each record; an empty list gives 0.
		double d=1;
		if(v.size()==0){
			return 0; 
		}
		double dis=0;
		for( int i=0 ; i< v.size() ; i++){
			d=Point.getdistance(((Informations)v.elementAt(i)).position,obj);
			dis=dis+ (1/d) ;
		}
		return dis;
	}

	public Agressif(MasterBot _monRobot, Vector _informations){
		monRobot=_monRobot;
		informations=_informations;
	}
}
