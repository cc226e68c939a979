package fr.pelvitor.android.webservice;

import static fr.pelvitor.android.AppRunner.EMAIL;
import static fr.pelvitor.android.AppRunner.article;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.ServerUrl;

import java.io.ObjectInputStream;
import java.security.PublicKey;
import java.time.YearMonth;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ShopServer;
import webservice.ContenuRayon;
import webservice.ModeLivraison;
import webservice.ModePaiementCb;
import webservice.ReponseIdFull;
import webservice.ReponsePanier;

/**
 * The app's web service singletons against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private final Panier panier = Panier.getInstance();

    private ShopServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        panier.setCodeAvantage("");
        panier.setNumeroClient("123456");
        panier.setMotDePasse("secret");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void catalogueFromTheRootToAProductSheet() {
        assertEquals("Femme", ArticleService.getInstance().getNagivation("1").getRayons().get(0).getLibelle());
        ContenuRayon robe = ArticleService.getInstance().getNagivation("101").getProduits().get(0);
        assertEquals("1001-38", ArticleService.getInstance().getProduit(robe).getListeColoris().get(0).getListeRefsCat().get(0).getReferenceCatalogue());
    }

    @Test
    public void searchItsCorrectionAndTheSearchLog() {
        assertEquals("Robe fleurie", RechercheService.getInstance().getRecherche("robe").getProduits().get(0).getNom());
        assertEquals("robe", RechercheService.getInstance().getCorrectionRecherche("robbe").getCorrection());
        assertEquals("O", RechercheService.getInstance().insertRecherche("robe").getCodeRetour());
    }

    @Test
    public void loginWithTheEmailAndPasswordReminder() {
        ReponseIdFull login = CompteService.getInstance().loginUser(EMAIL, "secret");
        assertEquals("75011", login.getIdentification().getAdresse().getCodePostal());
        assertEquals("R001", login.getRelais().getNumero());
        assertNotEquals("O", CompteService.getInstance().loginUser(EMAIL, "wrong").getCodeRetour());
        assertEquals("O", CompteService.getInstance().forgotPassword(EMAIL).getCodeRetour());
    }

    @Test
    public void relaysByPostcodeOrTown() {
        assertEquals(2, RelaisService.getInstance().getRelais("75").getListeRelais().size());
        assertEquals("R003", RelaisService.getInstance().getRelais("Lyon").getListeRelais().get(0).getNumero());
    }

    @Test
    public void cartPricingAdvantageCodesAndTheAbandonedCart() {
        panier.ecraser(context, List.of(article("Robe fleurie", "1001-38", "38", "31,92 €", 2)));
        panier.setCodeAvantage("BIENVENUE");
        ReponsePanier prix = PanierService.getInstance().setPanier(context, panier);
        assertEquals(List.of("O", "63,84", "6,38", "62,36"), List.of(prix.getCodeRetour(), prix.getMontantBrut(), prix.getMontantRemises(), prix.getMontant()));
        panier.setCodeAvantage("FAUX");
        assertEquals("Le code avantage n'est pas valide.", PanierService.getInstance().setPanier(context, panier).getCodeRetour());
        assertEquals("Le code avantage n'est pas valide.", PanierService.getInstance().codeAvantage().getCodeRetour());

        PanierService.getInstance().updatePanierAbandonne(context, panier);
        assertEquals("2", PanierService.getInstance().getPanierAbandonne(panier).getLignesArticles().get(0).getQuantite());
        PanierService.getInstance().deletePanierAbandonne(panier);
        assertTrue(PanierService.getInstance().getPanierAbandonne(panier).getLignesArticles().isEmpty());
    }

    @Test
    public void anOrderPaidByCardShowsInOrderTracking() throws Exception {
        DataManager.getInstance().setUserSession(CompteService.getInstance().loginUser(EMAIL, "secret").getIdentification());
        DataManager.getInstance().setPublicKey((PublicKey) new ObjectInputStream(context.getAssets().open("public.key")).readObject());
        panier.ecraser(context, List.of(article("Pull col roulé", "2001-M", "M", "49,90 €", 1)));
        panier.setMontant(PanierService.getInstance().setPanier(context, panier).getMontant());
        ModeLivraison relais = new ModeLivraison();
        relais.setCodeLivraison("R");
        relais.setNumeroRelais("R002");

        assertEquals("La carte a expiré.", PanierService.getInstance().commandeCryptePaiement(context, panier, carte(YearMonth.now().minusMonths(1)), relais).getCodeRetour());
        String numero = PanierService.getInstance().commandeCryptePaiement(context, panier, carte(YearMonth.now()), relais).getNumeroCommande();
        assertEquals(numero, CommandeService.getInstance().getCommandesSuivies().getCommandes().get(0).getNumeroCommande());
    }

    @Test
    public void nullWhenTheServerAnswersAnError() {
        System.setProperty(ServerUrl.PROPERTY, server.url() + "/nowhere");
        assertNull(RelaisService.getInstance().getRelais("75"));
    }

    private static ModePaiementCb carte(YearMonth validite) {
        ModePaiementCb carte = new ModePaiementCb();
        carte.setNumeroCarte("4970101234567890");
        carte.setMoisValidite(String.format("%02d", validite.getMonthValue()));
        carte.setAnneeValidite(String.valueOf(validite.getYear()));
        carte.setCryptogramme("123");
        carte.setPorteur("Martin Paul");
        return carte;
    }
}
