package pi;

import pi.gun.Gun;
import pi.intelligence.Intelligence;
import pi.mouvement.Mouvement;
import pi.radar.Radar;

import robocode.AdvancedRobot;

/**
 * Base shared by the components, which reach the robot and each other through these fields.
 */
public abstract class MasterBot extends AdvancedRobot{
	 
		/**
		 * Static so it survives between rounds. It is advanced in Dark.onDeath.
		 */
		public static int choixMouvement; // le type de la classe mouvement qu'un procure pour chaque objet contructeur
		
						//décomposition fonctionnelle
		public Radar monRadar; // le scanner, seul, ou suivi
		public Mouvement monMouvement; // dodge, dodge bis (plus fixations sur la cible), sur un cercle, etc..
		public Gun monGun; // avec des algo de mouvement de gun et avec morderne et avcec un peu les Statistical Targeting
		public Intelligence monIntelligence; // choix de la cible et du mouvement
		/**
		 * Dark.onScannedRobot sets it from the scanned enemy's record before its shot checks.
		 */
		public double energy; // dernière énergie connue de l'ennemi scanné, sert à détecter ses tirs
}
