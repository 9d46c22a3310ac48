/*
 * Steers toward the middle of the battlefield by picking, from waypoints built without
 * restrictions, the one closest to the centre point and running its move.
 */
package pi.mouvement;

import java.util.Vector;

import pi.MasterBot;
import pi.Point;

public class EviterMurs extends MouvementMode{//ce mode fait aller le robot vers le centre du terrain

	public void doMouvement(){
		Waypoint[] liste= create_waypoints_sans_restrictions();
		double xmax=monRobot.getBattleFieldWidth();
		double ymax=monRobot.getBattleFieldHeight();
		Point obj=new Point(xmax/2,ymax/2);
		int j=0;
		// Only waypoints within 1000 of the centre can win; if none qualifies, slot 0 is used when
		// it is not null.
		double dis_temp=1000;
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

	public EviterMurs(MasterBot _monRobot, Vector _informations){
		monRobot=_monRobot;
		informations=_informations;
	}
	

}
