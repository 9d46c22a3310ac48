package pi.radar;

import java.util.Vector;

import pi.Informations;
import pi.MasterBot;
import pi.Point;
import pi.gun.EnemyData;

public class Sweep extends RadarMode {
	
	double p=Math.PI;
	int sens;

public void doRadar(){
	
	// From the radar's heading, turns to the side of sens (1 right, -1 left) just past the
	// farthest enemy on that side; the next sweep, to the other side, passes over them all again.
	Point moi=new Point(monRobot.getX(),monRobot.getY());
	double tour=0;
	for(int i=0;i<informations.size();i++){
		double angle=Point.angle_absolu(moi,((Informations) informations.elementAt(i)).position)-monRobot.getRadarHeadingRadians();
		double ecart=sens*EnemyData.angle_180(angle);
		if(ecart>tour)
			tour=ecart;
	}
	monRobot.setTurnRadarRightRadians(sens*(tour+p/8));
}

public Sweep(MasterBot _monRobot,Vector _informations,int _sens){
	monRobot=_monRobot;
	informations=_informations;
	sens=_sens;
}
}
