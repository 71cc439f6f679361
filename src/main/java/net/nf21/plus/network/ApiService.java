/*
 * A Retrofit interface declaring the server endpoints for categories, movies, comments, users,
 * login, invoices and search. Each method returns an unexecuted Call whose JSON body Gson maps
 * onto a callback or model class; the caller runs it with execute or enqueue. Every path already
 * carries version=2.4 in its query, so Retrofit appends the @Query values after it with &. Every
 * request also sends Cache-Control: max-age=0 and the Data-Agent header. Movie listings pass a
 * powder value, while categories, comments, users, login and invoices pass hs, each alongside key.
 */
package net.nf21.plus.network;

import net.nf21.plus.activities.MyApplication;
import net.nf21.plus.callbacks.CategoryCallback;
import net.nf21.plus.callbacks.KomentarCallback;
import net.nf21.plus.callbacks.MoviesCallback;
import net.nf21.plus.callbacks.TagihanCallback;
import net.nf21.plus.models.DUsers;
import net.nf21.plus.models.Movies;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    // ======================================================================== GENERAL QUERIES

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("category.php?version=2.4")
    Call<CategoryCallback> getCategories(@Query("key") String apikey, @Query("hs") String hs);

    /**
     * Random movies bounded only by limit; with no page value, each call stands alone.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_rand.php?version=2.4")
    Call<MoviesCallback> getRandomMovies(@Query("key") String apikey, @Query("powder") String powder, @Query("limit") int limit);

    /**
     * Newest movies, paged by page and limit; count and count_total stay -1 if the server omits
     * them.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_new.php?version=2.4")
    Call<MoviesCallback> getNewMovies(@Query("key") String apikey, @Query("powder") String powder, @Query("page") int page, @Query("limit") int limit);

    /**
     * The category name goes out as category_name, and Retrofit URL-encodes it, so the caller need
     * not escape spaces or symbols.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_cat.php?version=2.4")
    Call<MoviesCallback> getMoviesByCategory(@Query("key") String apikey, @Query("powder") String powder,
                                                    @Query("page") int page, @Query("limit") int limit, @Query("category_name") String category);
    /**
     * Random movies within one category, limited but not paged.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_cat_random.php?version=2.4")
    Call<MoviesCallback> getRandomMoviesByCategory(@Query("key") String apikey, @Query("powder") String powder,
                                                    @Query("limit") int limit, @Query("category_name") String category);

    /**
     * Returns a single Movies object rather than a MoviesCallback wrapper, so the response must be
     * the movie itself at the top level.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("data_movie.php?version=2.4")
    Call<Movies> getMovieData(@Query("key") String apikey, @Query("hs") String hs, @Query("id") String id);



    // ======================================================================== COMMENT QUERIES

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("load_comments_en.php?version=2.4")
    Call<KomentarCallback> getComments(@Query("key") String apikey, @Query("hs") String hs, @Query("page") int page, @Query("limit") int limit, @Query("aid") String aid);

    /**
     * Replies to one comment, chosen by kid; unlike getComments it sends no page or limit, so all
     * replies arrive in one response.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("load_comments_reply_en.php?version=2.4")
    Call<KomentarCallback> getCommentReplies(@Query("key") String apikey, @Query("hs") String hs, @Query("kid") String kid);


    // ======================================================================== USER QUERIES

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("data_user.php?version=2.4")
    Call<DUsers> getUserData(@Query("key") String apikey, @Query("hs") String hs, @Query("id") String id);

    /**
     * Same data_user.php path as getUserData; the two differ only by the extra token value.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("data_user.php?version=2.4")
    Call<DUsers> getUserByToken(@Query("key") String apikey, @Query("hs") String hs, @Query("id") String id, @Query("token") String token);


    // ======================================================================== LOGIN AND REGISTRATION

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @FormUrlEncoded
    @POST("login.php?version=2.4")
    Call<DUsers> login(@Query("key") String apikey, @Query("hs") String hs, @Query("email") String email, @Field("password") String password);

    /**
     * Profile fields travel as query values; Retrofit leaves a null argument out of the URL
     * entirely.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("fb_login.php?version=2.4")
    Call<DUsers> facebookLogin(@Query("key") String apikey, @Query("hs") String hs, @Query("name") String name, @Query("email") String email, @Query("fb_id") String fb_id, @Query("gender") String gender);

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @FormUrlEncoded
    @POST("register.php?version=2.4")
    Call<DUsers> register(@Query("key") String apikey, @Query("hs") String hs, @Query("name") String name, @Query("email") String email, @Field("password") String password, @Query("gender") String gender);

    /**
     * Paged by page alone: no limit is sent. TagihanCallback.error carries any error text from the
     * response.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("get_invoice.php?version=2.4")
    Call<TagihanCallback> getInvoices(@Query("key") String apikey, @Query("hs") String hs, @Query("user_id") String user_id, @Query("page") int page);


    // ======================================================================== RECENT FAVORITE AND POPULAR

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_pop.php?version=2.4")
    Call<MoviesCallback> getPopularMovies(@Query("key") String apikey, @Query("powder") String powder, @Query("page") int page, @Query("limit") int limit);

    /**
     * Favorites need user_id on top of the paging values.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_fav.php?version=2.4")
    Call<MoviesCallback> getFavoriteMovies(@Query("key") String apikey, @Query("powder") String powder, @Query("page") int page, @Query("limit") int limit, @Query("user_id") String user_id);

    /**
     * The path m_by_recomended.php must match the server's file name exactly.
     */
    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_recomended.php?version=2.4")
    Call<MoviesCallback> getRecommendedMovies(@Query("key") String apikey, @Query("powder") String powder, @Query("page") int page, @Query("limit") int limit);


    // ======================================================================== SEARCH QUERY

    @Headers({"Cache-Control: max-age=0", "Data-Agent: nfduasatu Engine"})
    @GET("m_by_search.php?version=2.4")
    Call<MoviesCallback> searchMovies(@Query("key") String apikey, @Query("powder") String powder, @Query("page") int page, @Query("limit") int limit, @Query("q") String q);


    /**
     * Interface fields are implicitly public static final, so getPowder() runs once, when the
     * interface is first initialized, and later changes are not seen. If getPowder returns "abc",
     * the value is "2.4&powder=abc".
     */
    String powderQuery = "2.4&powder=" + MyApplication.getPowder();
}
