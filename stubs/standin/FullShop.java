/* Stand-in for the shop's web service MonWSMobile (business side), the operations of webservice.Bcqmobile beyond
 * Shop's: sales period, identification variants, account creation and change, newsletter, password questions, full
 * cart, the other order operations, version and image URL. Accounts created here can log in like shop.json's. */
package standin;

import java.security.PrivateKey;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import webservice.Adresse;
import webservice.DonneesClient;
import webservice.Identification;
import webservice.IdentificationDetail;
import webservice.IdentificationFull;
import webservice.MdpOublie;
import webservice.ReponseCommande;
import webservice.ReponseCreationClient;
import webservice.ReponseCreationContact;
import webservice.ReponseId;
import webservice.ReponseIdDetail;
import webservice.ReponseMaj;
import webservice.ReponseMajClient;
import webservice.ReponseMajPanierFull;
import webservice.ReponseOubli;
import webservice.ReponseSoldes;
import webservice.ReponseSoldesFull;

public class FullShop extends Shop {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** shop.json, the keys read here. */
    static class Extra {
        String version;
        Soldes soldes;
    }

    static class Soldes {
        String datePreparation, dateDebut, dateFin, juridiqueSoldes1, juridiqueSoldes2, actionSoldes;
    }

    private final Extra extra;
    private final List<String> newsletter = new ArrayList<>();
    private int prochainClient = 900001;

    FullShop(String json, PrivateKey privateKey) {
        super(json, privateKey);
        extra = GSON.fromJson(json, Extra.class);
    }

    public ReponseSoldes isPeriodeSoldes(Map<String, String> p) {
        ReponseSoldes r = copy(extra.soldes, ReponseSoldes.class);
        LocalDate jour = LocalDate.now();
        LocalDate debut = LocalDate.parse(extra.soldes.dateDebut, DATE);
        r.setSoldes(!jour.isBefore(debut) && !jour.isAfter(LocalDate.parse(extra.soldes.dateFin, DATE)));
        r.setPreparation(!jour.isBefore(LocalDate.parse(extra.soldes.datePreparation, DATE)) && jour.isBefore(debut));
        return code(r, OK);
    }

    public ReponseSoldesFull isPeriodeSoldesFull(Map<String, String> p) {
        ReponseSoldesFull r = copy(extra.soldes, ReponseSoldesFull.class);
        r.setSoldes(isPeriodeSoldes(p).isSoldes());
        return code(r, OK);
    }

    public ReponseId getIdentification(Map<String, String> p) {
        Client client = client(p, true);
        if (client == null) {
            return code(new ReponseId(), CLIENT_INCONNU);
        }
        ReponseId r = new ReponseId();
        r.setIdentification(copy(client.identification, Identification.class));
        r.setRelais(relais(client.relais));
        return code(r, OK);
    }

    /** The identification with the address in fields. */
    public ReponseIdDetail getIdentificationDetail(Map<String, String> p) {
        Client client = client(p, true);
        if (client == null) {
            return code(new ReponseIdDetail(), CLIENT_INCONNU);
        }
        IdentificationDetail detail = copy(client.identification, IdentificationDetail.class);
        Adresse adresse = client.identification.getAdresse();
        detail.setComplementPointGeographique(adresse.getAdresse2());
        detail.setLibelleVoie(adresse.getAdresse3());
        detail.setCodePostal(adresse.getCodePostal());
        detail.setCommuneLieuDit(adresse.getVille());
        detail.setBureauDistributeur(adresse.getVille());
        ReponseIdDetail r = new ReponseIdDetail();
        r.setIdentification(detail);
        r.setRelais(relais(client.relais));
        return code(r, OK);
    }

    /** Creates an account; info = its customer number. */
    public ReponseCreationClient creationClient(Map<String, String> p) {
        DonneesClient donnees = GSON.fromJson(p.get("DonneesClient"), DonneesClient.class);
        String refus = refus(donnees, null);
        if (refus == null && (donnees.getMotdepasse() == null || !donnees.getMotdepasse().equals(donnees.getMotdepasseconfirmer()))) {
            refus = "Les mots de passe ne correspondent pas.";
        }
        if (refus != null) {
            return maj(new ReponseCreationClient(), false, refus);
        }
        Client client = new Client();
        client.motDePasse = donnees.getMotdepasse();
        client.identification = new IdentificationFull();
        client.identification.setNumeroClient(String.valueOf(prochainClient++));
        client.identification.setNbPoints("0");
        remplis(client.identification, donnees);
        clients.add(client);
        ReponseCreationClient r = maj(new ReponseCreationClient(), true, OK);
        r.setInfo(client.identification.getNumeroClient());
        return r;
    }

    /** Changes the identity and address of the customer named by numeroClient with its password motdepasse. */
    public ReponseMajClient modificationClient(Map<String, String> p) {
        DonneesClient donnees = GSON.fromJson(p.get("DonneesClient"), DonneesClient.class);
        Map<String, String> compte = new HashMap<>();
        if (donnees != null) {
            compte.put("numeroClient", donnees.getNumeroClient());
            compte.put("motDePasse", donnees.getMotdepasse());
        }
        Client client = client(compte, true);
        String refus = donnees != null && client == null ? CLIENT_INCONNU : refus(donnees, client);
        if (refus != null) {
            return maj(new ReponseMajClient(), false, refus);
        }
        remplis(client.identification, donnees);
        ReponseMajClient r = maj(new ReponseMajClient(), true, OK);
        r.setInfo("Vos informations ont été mises à jour.");
        return r;
    }

    /** Why the account data are refused (the e-mail must be no other account's), or null. */
    private String refus(DonneesClient d, Client client) {
        if (d == null) {
            return "Données client absentes.";
        }
        if (vide(d.getNom()) || vide(d.getPrenom()) || vide(d.getCodePostal()) || d.getAdresseMail() == null || !d.getAdresseMail().matches(".+@.+\\..+")) {
            return "Nom, prénom, code postal et adresse e-mail valide sont obligatoires.";
        }
        Map<String, String> email = new HashMap<>();
        email.put("numeroClient", d.getAdresseMail());
        Client autre = client(email, false);
        return autre != null && autre != client ? "Un compte existe déjà avec cette adresse e-mail." : null;
    }

    private static void remplis(IdentificationFull id, DonneesClient d) {
        id.setCivilite(d.getCivilite());
        id.setNom(d.getNom());
        id.setPrenom(d.getPrenom());
        id.setSociete(d.getRaisonSociale());
        id.setEmail(d.getAdresseMail());
        id.setTelephoneMaison(vide(d.getNumeroDeTelephone()) ? "0" : d.getNumeroDeTelephone());
        id.setTelephonePortable(vide(d.getNumeroDePortable()) ? "0" : d.getNumeroDePortable());
        Adresse adresse = new Adresse();
        adresse.setAdresse1(String.join(" ", nonVides(d.getCivilite(), d.getPrenom(), d.getNom())));
        adresse.setAdresse2(d.getComplementPointGeographique());
        adresse.setAdresse3(String.join(" ", nonVides(d.getNumeroDeLaVoie(), d.getComplementDuNumero(), d.getLibelleTypeDeVoie(), d.getLibelleVoie())));
        adresse.setCodePostal(d.getCodePostal());
        adresse.setVille(d.getCommuneLieuDit());
        id.setAdresse(adresse);
    }

    public ReponseCreationContact inscriptionNewsletter(Map<String, String> p) {
        String email = p.get("adresseMail") == null ? "" : p.get("adresseMail").trim().toLowerCase(Locale.ROOT);
        ReponseCreationContact r = new ReponseCreationContact();
        String refus = !email.matches(".+@.+\\..+") ? "Adresse e-mail invalide." : newsletter.contains(email) ? "Adresse e-mail déjà inscrite." : null;
        if (refus != null) {
            r.setError(refus);
            return code(r, refus);
        }
        newsletter.add(email);
        r.setNumeroNouveauContact(String.valueOf(newsletter.size()));
        return code(r, OK);
    }

    /** The password is sent when the name and postcode given match the customer's; else the questions to answer. */
    public ReponseOubli motDePasseOublieDetail(Map<String, String> p) {
        MdpOublie mdp = GSON.fromJson(p.get("mdp"), MdpOublie.class);
        if (mdp == null) {
            return code(new ReponseOubli(), "Informations absentes.");
        }
        Map<String, String> compte = new HashMap<>();
        compte.put("numeroClient", vide(mdp.getNumclient()) ? mdp.getAdresseemail() : mdp.getNumclient());
        Client client = client(compte, false);
        if (client == null) {
            return code(new ReponseOubli(), CLIENT_INCONNU);
        }
        ReponseOubli r = new ReponseOubli();
        if (client.identification.getNom().equalsIgnoreCase(mdp.getNom()) && client.identification.getAdresse().getCodePostal().equals(mdp.getCodepostal())) {
            r.setDetail("Votre mot de passe a été envoyé à " + client.identification.getEmail());
            return code(r, OK);
        }
        r.setQNom("Votre nom ?");
        r.setQPostal("Votre code postal ?");
        return code(r, "Répondez aux questions pour recevoir votre mot de passe.");
    }

    /** setPanier, and whether the customer may pay later. */
    public ReponseMajPanierFull setPanierFull(Map<String, String> p) {
        ReponseMajPanierFull r = copy(setPanier(p), ReponseMajPanierFull.class);
        r.setPayableEnReport(OK.equals(r.getCodeRetour()) && client(p, true) != null);
        return r;
    }

    /** Card details in clear. */
    public ReponseCommande setCommande(Map<String, String> p) throws Exception {
        return commande(p, () -> refusCarte(p, false, 16, 3));
    }

    /** The card in the shape of ModePaiement, encrypted as for setCommandeCryptePaiementCb. */
    public ReponseCommande setCommandeCryptePaiement(Map<String, String> p) throws Exception {
        return setCommandeCryptePaiementCb(p);
    }

    public ReponseCommande setCommandeCryptePaiementAmex(Map<String, String> p) throws Exception {
        return commande(p, () -> refusCarte(p, true, 15, 4));
    }

    /** A store card: its number only. */
    public ReponseCommande setCommandeCryptePaiement4E(Map<String, String> p) throws Exception {
        return commande(p, () -> refusCarte(p, true, 16, 0));
    }

    public ReponseCommande setCommandePaiementCheque(Map<String, String> p) throws Exception {
        return commande(p, () -> null);
    }

    public ReponseCommande setCommandePaiementApresLivraison(Map<String, String> p) throws Exception {
        return commande(p, () -> null);
    }

    public String getVersion(Map<String, String> p) {
        return extra.version;
    }

    /** The picture of the product sheet numeroFiche ("" if none). */
    public String getUrlImage(Map<String, String> p) {
        for (Produit produit : data.produits) {
            if (produit.rayon.getNumero().equals(p.get("numeroFiche"))) {
                return produit.rayon.getUrlImageFiche();
            }
        }
        return "";
    }

    private static <T extends ReponseMaj> T maj(T reponse, boolean status, String codeRetour) {
        reponse.setStatus(status);
        if (!status) {
            reponse.setError(codeRetour);
        }
        return code(reponse, codeRetour);
    }

    private static boolean vide(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static List<String> nonVides(String... valeurs) {
        List<String> l = new ArrayList<>();
        for (String v : valeurs) {
            if (!vide(v)) {
                l.add(v.trim());
            }
        }
        return l;
    }
}
