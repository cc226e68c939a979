/* Stand-in for the shop's web service MonWSMobile (the business side): one method per operation, named as the
 * operation without "Json", taking the request's parts by name and returning the result bean. The catalogue,
 * relay points, customer and advantage codes come from shop.json; abandoned cart and orders are kept in memory. The server runs every call on one thread. */
package standin;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

import webservice.Adresse;
import webservice.ColorisInfo;
import webservice.ContenuCommande;
import webservice.ContenuFilArianne;
import webservice.ContenuLigneCommande;
import webservice.ContenuNavigation;
import webservice.ContenuRayon;
import webservice.ContenuSousCommande;
import webservice.IdentificationFull;
import webservice.LigneArticle;
import webservice.LigneArticleCat;
import webservice.LigneCommande;
import webservice.LignesCommande;
import webservice.ModeLivraison;
import webservice.ModePaiementCb;
import webservice.Relais;
import webservice.Reponse;
import webservice.ReponseCodeAvantage;
import webservice.ReponseCommande;
import webservice.ReponseCorrection;
import webservice.ReponseIdFull;
import webservice.ReponseMaj;
import webservice.ReponseNavigation;
import webservice.ReponseOubli;
import webservice.ReponsePanier;
import webservice.ReponseProduit;
import webservice.ReponseRelais;
import webservice.ReponseSuivi;

public class Shop {

    static final String OK = "O";
    static final String CODE_INVALIDE = "Le code avantage n'est pas valide.";
    static final String CLIENT_INCONNU = "Client inconnu ou mot de passe incorrect.";

    static final Gson GSON = new Gson();

    /** shop.json */
    static class Data {
        Rayon rayon;
        List<Produit> produits;
        Map<String, String> corrections;
        List<Relais> relais;
        Client client;
        Map<String, CodeAvantage> codesAvantage;
        double frais;
    }

    static class Rayon {
        String id, libelle, urlimg, dateDebut, dateFin;
        List<Rayon> rayons = new ArrayList<>();
    }

    /** A product: its entry in lists and its sheet. */
    static class Produit {
        ContenuRayon rayon;
        ReponseProduit fiche;
    }

    static class Client {
        String motDePasse, relais;
        IdentificationFull identification;
        final List<ContenuCommande> commandes = new ArrayList<>();
    }

    static class CodeAvantage {
        String descriptif;
        double remise;
        boolean fraisOfferts;
    }

    /** A catalogue reference with its product and colour. */
    static class Ref {
        Produit produit;
        ColorisInfo coloris;
        LigneArticleCat ligne;
    }

    final Data data;
    /** shop.json's customer, and the accounts created. */
    final List<Client> clients = new ArrayList<>();
    private final PrivateKey privateKey;
    private final Map<String, Ref> refs = new HashMap<>();
    private List<LigneCommande> panierAbandonne = new ArrayList<>();
    private int prochaineCommande = 100001;

    Shop(String json, PrivateKey privateKey) {
        this.data = GSON.fromJson(json, Data.class);
        this.privateKey = privateKey;
        clients.add(data.client);
        for (Produit produit : data.produits) {
            for (ColorisInfo coloris : produit.fiche.getListeColoris()) {
                for (LigneArticleCat ligne : coloris.getListeRefsCat()) {
                    Ref ref = new Ref();
                    ref.produit = produit;
                    ref.coloris = coloris;
                    ref.ligne = ligne;
                    refs.put(ligne.getReferenceCatalogue().toUpperCase(Locale.ROOT), ref);
                }
            }
        }
    }

    public ReponseNavigation getNavigation(Map<String, String> p) {
        ReponseNavigation r = new ReponseNavigation();
        List<Rayon> fil = chemin(data.rayon, p.get("id"));
        if (fil == null) {
            return code(r, "Rayon inconnu");
        }
        Rayon rayon = fil.get(fil.size() - 1);
        for (Rayon f : fil) {
            r.getFil().add(copy(f, ContenuFilArianne.class));
        }
        for (Rayon sous : rayon.rayons) {
            r.getRayons().add(copy(sous, ContenuNavigation.class));
        }
        for (Produit produit : data.produits) {
            if (rayon.id.equals(produit.rayon.getIdRayon())) {
                r.getProduits().add(produit.rayon);
            }
        }
        r.setId(rayon.id);
        return code(r, OK);
    }

    public ReponseProduit getProduit(Map<String, String> p) {
        for (Produit produit : data.produits) {
            if (produit.rayon.getNumero().equals(p.get("numFic"))) {
                return code(produit.fiche, OK);
            }
        }
        return code(new ReponseProduit(), "Produit inconnu");
    }

    /** Finds a catalogue reference, or products whose name holds every word searched. */
    public ReponseNavigation getRecherche(Map<String, String> p) {
        ReponseNavigation r = code(new ReponseNavigation(), OK);
        String recherche = p.get("recherche") == null ? "" : p.get("recherche").trim().toLowerCase(Locale.FRENCH);
        Ref ref = refs.get(recherche.toUpperCase(Locale.ROOT));
        if (ref != null) {
            ContenuRayon contenu = copy(ref.produit.rayon, ContenuRayon.class);
            contenu.setRefCat(ref.ligne.getReferenceCatalogue());
            contenu.setLibCat(ref.ligne.getLibelleRefCat());
            contenu.setApartirde(ref.ligne.getPrixUnit().replace("€", "").trim());
            r.getProduits().add(contenu);
            return r;
        }
        for (Produit produit : data.produits) {
            String nom = produit.rayon.getNom().toLowerCase(Locale.FRENCH);
            if (!recherche.isEmpty() && Arrays.stream(recherche.split("\\s+")).allMatch(nom::contains)) {
                r.getProduits().add(produit.rayon);
            }
        }
        return r;
    }

    public ReponseCorrection getCorrectionRecherche(Map<String, String> p) {
        ReponseCorrection r = new ReponseCorrection();
        String recherche = p.get("recherche") == null ? "" : p.get("recherche").trim();
        r.setRecherche(recherche);
        r.setCorrection(Arrays.stream(recherche.split("\\s+"))
                .map(mot -> data.corrections.getOrDefault(mot.toLowerCase(Locale.FRENCH), mot)).collect(Collectors.joining(" ")));
        r.setStatus(true);
        return code(r, OK);
    }

    public ReponseMaj insertRecherche(Map<String, String> p) {
        return p.get("recherche") == null ? maj(false, "Recherche vide") : maj(true, OK);
    }

    public ReponseIdFull getIdentificationFull(Map<String, String> p) {
        Client client = client(p, true);
        if (client == null) {
            return code(new ReponseIdFull(), "Identifiant ou mot de passe incorrect.");
        }
        ReponseIdFull r = new ReponseIdFull();
        r.setIdentification(client.identification);
        r.setRelais(relais(client.relais));
        return code(r, OK);
    }

    public ReponseOubli motDePasseOublie(Map<String, String> p) {
        Client client = client(p, false);
        if (client == null) {
            return code(new ReponseOubli(), "Adresse e-mail inconnue.");
        }
        ReponseOubli r = new ReponseOubli();
        r.setDetail("Votre mot de passe a été envoyé à " + client.identification.getEmail());
        return code(r, OK);
    }

    public ReponseSuivi getCommandesSuivies(Map<String, String> p) {
        Client client = client(p, false);
        if (client == null) {
            return code(new ReponseSuivi(), CLIENT_INCONNU);
        }
        ReponseSuivi r = new ReponseSuivi();
        r.getCommandes().addAll(client.commandes);
        return code(r, OK);
    }

    /** Relay points by postcode (or its start) or by town. */
    public ReponseRelais getRelais(Map<String, String> p) {
        ReponseRelais r = code(new ReponseRelais(), OK);
        String cpOuVille = p.get("cpOuVille") == null ? "" : p.get("cpOuVille").trim();
        for (Relais relais : data.relais) {
            if (!cpOuVille.isEmpty() && (relais.getAdresse().getCodePostal().startsWith(cpOuVille)
                    || relais.getAdresse().getVille().equalsIgnoreCase(cpOuVille))) {
                r.getListeRelais().add(relais);
            }
        }
        return r;
    }

    /** Prices the cart sent; anonymous carts are priced too. */
    public ReponsePanier setPanier(Map<String, String> p) {
        return chiffre(lignes(p.get("references")), p.get("codeAvantage"));
    }

    public ReponseMaj updatePanierAbandon(Map<String, String> p) {
        if (client(p, true) == null) {
            return maj(false, CLIENT_INCONNU);
        }
        panierAbandonne = lignes(p.get("references"));
        return maj(true, OK);
    }

    public ReponsePanier getPanierAbandon(Map<String, String> p) {
        return client(p, true) == null ? code(new ReponsePanier(), CLIENT_INCONNU) : chiffre(panierAbandonne, null);
    }

    public ReponseMaj deletePanierAbandon(Map<String, String> p) {
        if (client(p, false) == null) {
            return maj(false, CLIENT_INCONNU);
        }
        panierAbandonne = new ArrayList<>();
        return maj(true, OK);
    }

    public ReponseCodeAvantage getCodeAvantage(Map<String, String> p) {
        String code = p.get("codeAvantage");
        CodeAvantage avantage = code == null ? null : data.codesAvantage.get(code.trim().toUpperCase(Locale.ROOT));
        if (avantage == null) {
            return code(new ReponseCodeAvantage(), CODE_INVALIDE);
        }
        ReponseCodeAvantage r = new ReponseCodeAvantage();
        r.setCode(code);
        r.setDescriptif(avantage.descriptif);
        return code(r, OK);
    }

    /** Places the order of a customer paying by card (card fields RSA-encrypted, Base64) and records it. */
    public ReponseCommande setCommandeCryptePaiementCb(Map<String, String> p) throws Exception {
        return commande(p, () -> refusCarte(p, true, 16, 3));
    }

    /** Places an order, paid as paiement checks (null: accepted, else why refused), and records it. */
    ReponseCommande commande(Map<String, String> p, Callable<String> paiement) throws Exception {
        Client client = client(p, true);
        if (client == null) {
            return code(new ReponseCommande(), CLIENT_INCONNU);
        }
        List<LigneCommande> lignes = lignes(p.get("references"));
        ReponsePanier panier = chiffre(lignes, p.get("codeAvantage"));
        if (lignes.isEmpty() || !OK.equals(panier.getCodeRetour())) {
            return code(new ReponseCommande(), lignes.isEmpty() ? "Votre panier est vide." : panier.getCodeRetour());
        }
        ModeLivraison livraison = GSON.fromJson(p.get("livraison"), ModeLivraison.class);
        Relais relais = livraison == null ? null : relais(livraison.getNumeroRelais());
        Adresse adresse = livraison == null ? null
                : "D".equals(livraison.getCodeLivraison()) ? client.identification.getAdresse()
                : "R".equals(livraison.getCodeLivraison()) && relais != null ? relais.getAdresse() : null;
        if (adresse == null) {
            return code(new ReponseCommande(), "Mode de livraison inconnu.");
        }
        String refus = paiement.call();
        if (refus != null) {
            return code(new ReponseCommande(), refus);
        }

        String numero = String.valueOf(prochaineCommande++);
        ContenuSousCommande sousCommande = new ContenuSousCommande();
        sousCommande.setNumeroCommande(numero);
        sousCommande.setNomIndividu(client.identification.getPrenom() + " " + client.identification.getNom());
        for (LigneArticle article : panier.getLignesArticles()) {
            ContenuLigneCommande ligne = new ContenuLigneCommande();
            ligne.setReferenceCatalogue(article.getReferenceCatalogue());
            ligne.setLibelle(article.getLibelleFiche() + " " + article.getLibelleRefCat());
            ligne.setQuantite(article.getQuantite());
            ligne.setDisponibilite(refs.get(article.getReferenceCatalogue().toUpperCase(Locale.ROOT)).ligne.getDispo());
            sousCommande.getLignes().add(ligne);
        }
        ContenuCommande commande = new ContenuCommande();
        commande.setNumeroCommande(numero);
        commande.setDateCommande(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        commande.setEtat("En préparation");
        commande.setMontant(panier.getMontant());
        commande.setMedia(p.get("type"));
        commande.setVolet1(adresse.getAdresse1());
        commande.setVolet2(adresse.getAdresse2());
        commande.setVolet3(adresse.getAdresse3());
        commande.setVolet4(adresse.getAdresse4());
        commande.setCodePostal(adresse.getCodePostal());
        commande.setBureau(adresse.getVille());
        commande.getSousCommandes().add(sousCommande);
        client.commandes.add(0, commande);

        ReponseCommande r = new ReponseCommande();
        r.setNumeroCommande(numero);
        r.setMontant(panier.getMontant());
        r.setPoints(panier.getPoints());
        return code(r, OK);
    }

    /**
     * Why the card of the part paiement (its fields RSA-encrypted if crypte) is refused: its number of chiffres digits,
     * security code of cvv digits (none to check if cvv = 0) and expiry; or null.
     */
    String refusCarte(Map<String, String> p, boolean crypte, int chiffres, int cvv) throws Exception {
        ModePaiementCb carte = GSON.fromJson(p.get("paiement"), ModePaiementCb.class);
        if (carte == null) {
            return "Paiement absent.";
        }
        if (!clair(carte.getNumeroCarte(), crypte).replace(" ", "").matches("\\d{" + chiffres + "}")) {
            return "Le numéro de carte doit compter " + chiffres + " chiffres.";
        }
        if (cvv == 0) {
            return null;
        }
        if (!clair(carte.getCryptogramme(), crypte).matches("\\d{" + cvv + "}")) {
            return "Le cryptogramme doit compter " + cvv + " chiffres.";
        }
        String mois = clair(carte.getMoisValidite(), crypte);
        String annee = clair(carte.getAnneeValidite(), crypte);
        if (!mois.matches("0?[1-9]|1[0-2]") || !annee.matches("\\d{4}")) {
            return "La date de validité n'est pas valide.";
        }
        return YearMonth.of(Integer.parseInt(annee), Integer.parseInt(mois)).isBefore(YearMonth.now()) ? "La carte a expiré." : null;
    }

    private String clair(String valeur, boolean crypte) throws Exception {
        return crypte ? decrypte(valeur) : valeur == null ? "" : valeur.trim();
    }

    private String decrypte(String base64) throws Exception {
        if (base64 == null) {
            return "";
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8).trim();
    }

    /** The cart's lines and amounts (French format, e.g. "59,80"), an advantage code applied. */
    private ReponsePanier chiffre(List<LigneCommande> lignes, String code) {
        ReponsePanier r = new ReponsePanier();
        CodeAvantage avantage = null;
        if (code != null && !code.trim().isEmpty()) {
            avantage = data.codesAvantage.get(code.trim().toUpperCase(Locale.ROOT));
            if (avantage == null) {
                return code(r, CODE_INVALIDE);
            }
        }
        double brut = 0;
        for (LigneCommande ligne : lignes) {
            Ref ref = ligne.getReferenceCatalogue() == null ? null : refs.get(ligne.getReferenceCatalogue().toUpperCase(Locale.ROOT));
            if (ref == null) {
                return code(r, "La référence " + ligne.getReferenceCatalogue() + " n'existe pas.");
            }
            int quantite = (int) Float.parseFloat(ligne.getQuantite());
            LigneArticle article = new LigneArticle();
            article.setReferenceCatalogue(ref.ligne.getReferenceCatalogue());
            article.setLibelleFiche(ref.produit.rayon.getNom());
            article.setLibelleRefCat(ref.ligne.getLibelleRefCat());
            article.setPrix(ref.ligne.getPrixUnit());
            article.setUrlImage(ref.coloris.getUrlImageVignette());
            article.setQuantite(String.valueOf(quantite));
            r.getLignesArticles().add(article);
            brut += quantite * Double.parseDouble(ref.ligne.getPrixUnit().replace("€", "").trim().replace(',', '.'));
        }
        double remises = avantage == null ? 0 : Math.round(brut * avantage.remise) / 100.0;
        double frais = brut == 0 || avantage != null && avantage.fraisOfferts ? 0 : data.frais;
        double net = brut - remises;
        r.setMontantBrut(euros(brut));
        r.setMontantRemises(euros(remises));
        r.setMontantNet(euros(net));
        r.setMontantFrais(euros(frais));
        r.setMontantGeneral(euros(net + frais));
        r.setMontant(euros(net + frais));
        r.setPoints(String.valueOf((int) net));
        r.setLivrableEnRelais(true);
        r.setCodeAvantage(code);
        return code(r, OK);
    }

    private static List<LigneCommande> lignes(String references) {
        LignesCommande lignes = references == null ? null : GSON.fromJson(references, LignesCommande.class);
        return lignes == null ? new ArrayList<>() : lignes.getReference();
    }

    /** The customer named by numeroClient (its number or e-mail), with the right motDePasse if asked. */
    Client client(Map<String, String> p, boolean motDePasse) {
        String numero = p.get("numeroClient");
        for (Client client : clients) {
            if ((client.identification.getNumeroClient().equals(numero) || client.identification.getEmail().equalsIgnoreCase(numero))
                    && (!motDePasse || client.motDePasse.equals(p.get("motDePasse")))) {
                return client;
            }
        }
        return null;
    }

    Relais relais(String numero) {
        return data.relais.stream().filter(relais -> relais.getNumero().equals(numero)).findFirst().orElse(null);
    }

    private static List<Rayon> chemin(Rayon rayon, String id) {
        if (rayon.id.equals(id)) {
            return new ArrayList<>(List.of(rayon));
        }
        for (Rayon sous : rayon.rayons) {
            List<Rayon> chemin = chemin(sous, id);
            if (chemin != null) {
                chemin.add(0, rayon);
                return chemin;
            }
        }
        return null;
    }

    private static ReponseMaj maj(boolean status, String codeRetour) {
        ReponseMaj r = new ReponseMaj();
        r.setStatus(status);
        return code(r, codeRetour);
    }

    static <T extends Reponse> T code(T reponse, String codeRetour) {
        reponse.setCodeRetour(codeRetour);
        return reponse;
    }

    /** The fields of one object copied into an object of another class, by name. */
    static <T> T copy(Object from, Class<T> to) {
        return GSON.fromJson(GSON.toJsonTree(from), to);
    }

    private static String euros(double montant) {
        return String.format(Locale.FRANCE, "%.2f", montant);
    }
}
